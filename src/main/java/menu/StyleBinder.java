package menu;

import actor.ActorHandle;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import graphics.ColorUtil;

import javax.inject.Provider;

/**
 * Bus handler that gives a UiBuilder button its style and tint again from the providers, so a
 * new skin or palette reaches buttons made before it. kind 1 is the only kind.
 */
public final class StyleBinder implements Runnable {
    public final ActorHandle handle;
    public final Provider<TextButton.TextButtonStyle> styleProvider;
    public final Provider<Integer> colorProvider;
    public final int kind;

    public StyleBinder(ActorHandle handle, Provider<TextButton.TextButtonStyle> styleProvider, Provider<Integer> colorProvider, int kind) {
        this.handle = handle;
        this.styleProvider = styleProvider;
        this.colorProvider = colorProvider;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A button that is gone leaves nothing to restyle.
        TextButton button = (TextButton) handle.getActor();
        if (button == null) {
            return;
        }
        button.setStyle(styleProvider.get());
        button.setColor(ColorUtil.toColor(colorProvider.get()));
    }
}
