package app.theme;

/**
 * The look a game starts from, which picks the background catalog its theme chooser offers
 * (ThemedScreen.loadAll). Each kind is the look of its catalog's first entry.
 */
public final class ThemeKind {
    public static final GameStateHolder DEFAULT = ThemeHolders.base;
    public static final GameStateHolder DARK = ThemeHolders.light;
    public static final GameStateHolder CITY = ThemeHolders.city;
    public static final GameStateHolder PAINTING = ThemeHolders.painting;
    public static final GameStateHolder CHESS = ThemeHolders.plain;

    private ThemeKind() {
    }
}
