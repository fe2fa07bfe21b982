package app.share;

import java.util.Locale;

/**
 * The locale the app's prompts speak and, when enabled, the other app the install prompt promotes
 * (its icon in the assets, its name and its store id).
 */
public final class LocaleCodes {
    public final boolean enabled;
    public final Locale locale;
    public final Promo promo;

    public LocaleCodes(boolean enabled, Locale locale, Promo promo) {
        this.enabled = enabled;
        this.locale = locale;
        this.promo = promo;
    }

    /** The codes for a locale, with no app to promote. */
    public static LocaleCodes fromLocale(Locale locale) {
        return new LocaleCodes(false, locale, null);
    }

    /** The install prompt's second button, which declines the offer. */
    public static String messageFor(Locale locale) {
        return "No, thanks";
    }

    public static final class Promo {
        public final String iconPath;
        public final String appName;
        public final String storeLink;

        public Promo(String iconPath, String appName, String storeLink) {
            this.iconPath = iconPath;
            this.appName = appName;
            this.storeLink = storeLink;
        }
    }
}
