package app.menu2;

/**
 * What the desktop menu does when it is closed.
 */
public interface MenuAction {
    void perform();
}
