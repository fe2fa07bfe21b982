package app.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;

import actors.ActorLayout;
import align.Alignment;
import align.Layout;
import anchors.AlignmentPair;
import geometry.Bounds;
import layout.Backgrounds;
import presenter.PromptPresenter;

@AutoFactory
public class DialogWindow extends MenuPanel {
    public final PromptPresenter factoryRef;

    public DialogWindow(
            PromptPresenter factoryRef,
            Bounds bounds) {
        this.factoryRef = factoryRef;
        // The background is set once here, not in rebuild.
        setBackground(Backgrounds.solid(Color.WHITE));
        rebuild(bounds);
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public String getDisplayName() {
        return "DialogWindow";
    }

    @Override
    public void onEnter() {

    }

    @Override
    public void rebuild(Bounds bounds) {
        validate();
        // Does not fill the parent, because it is placed explicitly from its own size.
        setFillParent(false);
        Actor parent = getParent();
        // From the constructor the window has not been added yet, so positioning is skipped until
        // a later rebuild.
        if (parent != null) {
            float width = getWidth();
            float height = getHeight();
            AlignmentPair start = AlignmentPair.start();
            float parentWidth = parent.getWidth();
            float parentHeight = parent.getHeight();
            AlignmentPair end = AlignmentPair.end();
            // Each axis is resolved from the window's size and the parent's size along that axis.
            Layout horizontal = new Layout(
                    width,
                    (Alignment) start.horizontal,
                    parentWidth,
                    (Alignment) end.horizontal);
            Layout vertical = new Layout(
                    height,
                    (Alignment) start.vertical,
                    parentHeight,
                    (Alignment) end.vertical);
            ActorLayout.position(this, horizontal.resolve(), vertical.resolve());
        }
    }
}
