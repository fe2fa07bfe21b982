package app.menu;

/**
 * ScreenWidget under the name the menu panels and dialogs use.
 */
public abstract class MenuPanel extends BaseScreen {
}
