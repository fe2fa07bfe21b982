/*
 * Builds scene2d dialogs from a DialogSpec in the given skin. confirm makes a spec with a no
 * button and a yes button, then passes it to show. show adds one button per spec entry, using the
 * button's action as its result object, and runs that action when the button is pressed.
 */
package app.dialog;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Shows dialogs as scene2d dialogs in a skin. A confirmation has a yes and a no button, labelled
 * by the texts the game gives.
 */
public final class SkinDialogs implements Dialogs {
    public final Skin skin;
    public final String yesLabel;
    public final String noLabel;

    public SkinDialogs(Skin skin, String yesLabel, String noLabel) {
        this.skin = skin;
        this.yesLabel = yesLabel;
        this.noLabel = noLabel;
    }

    @Override
    public void confirm(Stage stage, String message, Runnable yesAction, String title) {
        DialogSpec spec = new DialogSpec(title, message);
        // The no button's action is null, so pressing it runs nothing and only closes the dialog.
        spec.buttons.add(new DialogSpec.Button(noLabel, null));
        spec.buttons.add(new DialogSpec.Button(yesLabel, yesAction));
        show(stage, spec);
    }

    @Override
    public void show(Stage stage, DialogSpec spec) {
        Dialog dialog = new Dialog(spec.title, skin) {
            @Override
            protected void result(Object action) {
                // The result object is the Runnable passed with the button. A null action means
                // the button only closes the dialog.
                if (action != null) {
                    ((Runnable) action).run();
                }
            }
        };
        dialog.text(spec.message);
        for (DialogSpec.Button button : spec.buttons) {
            // Buttons are added in list order, so confirm puts no before yes.
            dialog.button(button.label, button.action);
        }
        dialog.show(stage);
    }
}
