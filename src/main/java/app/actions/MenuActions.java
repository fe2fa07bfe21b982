package app.actions;

/**
 * The handler of the main menu footer's last button (text 15, shown while no ads are available):
 * the button's action (callback.Callback kind 11) runs with it.
 */
public interface MenuActions {
    /** Opens the profile page. */
    void showProfile();
}
