package app.sprite;

/**
 * The sprite theme configuration; bound by type only.
 */
public interface ThemeConfig {
}
