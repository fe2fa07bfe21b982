package ids;

/**
 * Theme ids; the first theme is the default.
 */
public final class ThemeIds {
    public static final int DEFAULT = 0;

    private ThemeIds() {
    }
}
