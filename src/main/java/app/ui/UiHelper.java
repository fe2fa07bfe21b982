package app.ui;

import app.rating.NamedActionRegistry;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Native UI the game asks the platform for: a toast, a message with one button, a popup with options.
 */
public interface UiHelper {
    void showToast(String message);

    void showMessage(Stage stage, String title, Runnable task, String okButtonName);

    void showPopup(Stage stage, NamedActionRegistry options);
}
