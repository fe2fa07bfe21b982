package app.locale;

/**
 * The language the device is set to, as a two-letter code ("in" for Indonesian).
 */
public interface LanguageProvider {
    String getLanguage();
}
