/*
 * Holds a labelled action for a dialog and a flag saying whether clicking it should close the
 * dialog.
 */
package app.menu;

public final class DialogOption {
    public final String label;
    public final Runnable action;
    public final boolean closeOnClick;

    /**
     * This form sets closeOnClick to false.
     */
    public DialogOption(final String label, final Runnable action) {
        this.label = label;
        this.action = action;
        this.closeOnClick = false;
    }

    public DialogOption(final String label, final Runnable action, final boolean closeOnClick) {
        this.label = label;
        this.action = action;
        this.closeOnClick = closeOnClick;
    }
}
