package app.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.List;

/**
 * Helpers for the rows of buttons the screens build.
 */
public final class ButtonUtils {

    private ButtonUtils() {
    }

    /**
     * Enables or disables every button of the list; other actors are left as they are.
     */
    public static void setEnabledAll(List<? extends Actor> actors, boolean enabled) {
        for (Actor actor : actors) {
            if (actor instanceof Button) {
                ((Button) actor).setDisabled(!enabled);
            }
        }
    }
}
