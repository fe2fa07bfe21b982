package app.share;

/**
 * Something the user can launch from a menu.
 */
public interface LaunchAction {
    void launch();
}
