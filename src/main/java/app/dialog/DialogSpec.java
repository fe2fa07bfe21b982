package app.dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog to show: a title, a message and its buttons, in order.
 */
public final class DialogSpec {

    /** A button of the dialog; its action runs when it is pressed, then the dialog closes. */
    public static final class Button {
        public final String label;
        public final Runnable action;

        public Button(String label, Runnable action) {
            this.label = label;
            this.action = action;
        }
    }

    public final String title;
    public final String message;
    public final List<Button> buttons = new ArrayList<>();

    public DialogSpec(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
