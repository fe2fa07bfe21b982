package app.dialog;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Shows dialogs over a stage.
 */
public interface Dialogs {
    /**
     * Asks the question; yesAction runs if the player agrees.
     *
     * @param title the dialog's title, "" for none
     */
    void confirm(Stage stage, String message, Runnable yesAction, String title);

    void show(Stage stage, DialogSpec spec);
}
