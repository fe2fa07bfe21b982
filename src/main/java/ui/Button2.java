package ui;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import ui.focus.FocusLinks;
import ui.focus.Focusable;

/**
 * The text button that UiBuilder makes. It takes keyboard and controller focus: the select key
 * presses and releases it like a touch on its centre, so its click listeners run as for a tap.
 * probe, when given, runs on every click before the other click listeners.
 */
public class Button2 extends TextButton implements Focusable {
    public final FocusLinks focusLinks = new FocusLinks();
    public final Runnable probe;

    public Button2(String text, TextButtonStyle style, Runnable probe) {
        super(text, style);
        this.probe = probe;
        if (probe != null) {
            getListeners().insert(0, new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (!isDisabled()) {
                        Button2.this.probe.run();
                    }
                }
            });
        }
    }

    public void setEnabled(boolean enabled) {
        setDisabled(!enabled);
    }

    public void setActive(boolean active) {
        setEnabled(active);
    }

    @Override
    public FocusLinks getFocusLinks() {
        return focusLinks;
    }

    @Override
    public boolean onPress() {
        Stage stage = getStage();
        if (stage == null) {
            return false;
        }
        Vector2 point = centerOnScreen(stage);
        return stage.touchDown((int) point.x, (int) point.y, 0, Buttons.LEFT);
    }

    @Override
    public boolean onRelease() {
        Stage stage = getStage();
        if (stage == null) {
            return false;
        }
        Vector2 point = centerOnScreen(stage);
        return stage.touchUp((int) point.x, (int) point.y, 0, Buttons.LEFT);
    }

    /**
     * The select key acts as a touch of pointer 0 on the button's centre, so the stage keeps the
     * touch focus and a focus move can cancel it.
     */
    private Vector2 centerOnScreen(Stage stage) {
        return stage.stageToScreenCoordinates(localToStageCoordinates(new Vector2(getWidth() / 2.0F, getHeight() / 2.0F)));
    }
}
