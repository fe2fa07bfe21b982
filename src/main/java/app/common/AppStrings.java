package app.common;

import app.menu.MenuPage;
import app.rating.UiBuilder;

import ui.Button2;

/**
 * Builders for the rows of menu pages.
 */
public final class AppStrings {

    private AppStrings() {
    }

    /**
     * Adds a menu option to the page as a primary button in a row of its own, as wide as the
     * button size allows for, and returns the button. An option that closes the page does so
     * through its own action, so closeOnClick needs no work here.
     */
    public static Button2 addOptionButton(MenuPage page, String label, UiBuilder uiBuilder, Runnable action,
                                          boolean closeOnClick) {
        Button2 button = uiBuilder.createPrimaryButton(label, action);
        page.add(button).prefWidth(uiBuilder.buttonSize * 4).prefHeight(uiBuilder.buttonSize).padTop(30);
        page.row();
        return button;
    }
}
