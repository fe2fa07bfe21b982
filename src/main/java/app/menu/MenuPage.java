package app.menu;

/**
 * ScreenWidget under the name the menu pages use (a page that SectionLayouts can fill).
 */
public abstract class MenuPage extends ScreenWidget {
}
