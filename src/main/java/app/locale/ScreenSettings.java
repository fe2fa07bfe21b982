package app.locale;

/**
 * The screen settings for the device's locale; bound by type only.
 */
public interface ScreenSettings {
}
