package app.menu;

/**
 * ScreenWidget under the name the board stage and the main screens use.
 */
public abstract class BaseScreen extends MenuPage {
}
