/*
 * Each board look is created once here as a static constant, so every use of a field gets the same
 * object, whose toString gives the name passed in.
 */
package app.theme;

/**
 * The board looks the background catalogs name.
 */
public final class ThemeHolders {
    public static final GameStateHolder base = new GameStateHolder("base");
    public static final GameStateHolder dark = new GameStateHolder("dark");
    public static final GameStateHolder plain = new GameStateHolder("plain");
    public static final GameStateHolder light = new GameStateHolder("light");
    public static final GameStateHolder city = new GameStateHolder("city");
    public static final GameStateHolder painting = new GameStateHolder("painting");

    /**
     * Private, so the class only serves these constants.
     */
    private ThemeHolders() {
    }
}
