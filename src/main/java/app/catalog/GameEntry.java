/*
 * Builds the game variants for each store and market, and pairs one with the name it is listed
 * under. Every factory goes through create. The localized factories then call applyLanguage, which
 * sets the market and takes a title stored for that market. A GameEntry copies the variant's type,
 * language and platform when it is made. A later applyLanguage on the variant changes the
 * variant's language but not the entry's.
 */
package app.catalog;

import app.platform.Platform;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One catalog entry: a variant with the three keys GameCatalog.findGame looks it up by.
 */
public final class GameEntry {

    public final GameVariant variant;
    public final String alias;
    public final GameType gameType;
    public final Language language;
    public final Platform platform;

    public GameEntry(GameVariant variant, String alias) {
        this.variant = variant;
        this.alias = alias;
        this.gameType = variant.gameType;
        this.language = variant.language;
        this.platform = variant.platform;
    }

    /** A variant for no particular store (platform null), for every market. */
    public static GameVariant basic(GameType gameType) {
        return create(gameType, Language.WORLDWIDE, null);
    }

    public static GameVariant google(GameType gameType) {
        return create(gameType, Language.WORLDWIDE, Platform.GOOGLE);
    }

    /**
     * Only appName is set; title stays unset.
     */
    public static GameVariant googleNamed(GameType gameType, String appName) {
        GameVariant variant = google(gameType);
        variant.appName = appName;
        return variant;
    }

    public static GameVariant amazon(GameType gameType) {
        return create(gameType, Language.WORLDWIDE, Platform.AMAZON);
    }

    public static GameVariant ios(GameType gameType) {
        return create(gameType, Language.WORLDWIDE, Platform.IOS);
    }

    public static GameVariant iosNamed(GameType gameType, String appName) {
        GameVariant variant = ios(gameType);
        variant.appName = appName;
        return variant;
    }

    /** An iOS variant for one market; a non-null title is that market's title. */
    public static GameVariant iosLocalized(GameType gameType, Language language, String title) {
        // The title goes into the map before applyLanguage, which copies it into title; with a
        // null title the new, empty map leaves title unset.
        GameVariant variant = create(gameType, language, Platform.IOS);
        if (title != null) {
            variant.titles.put(language, title);
        }
        variant.applyLanguage(language);
        return variant;
    }

    public static GameVariant html(GameType gameType) {
        return create(gameType, Language.WORLDWIDE, Platform.HTML);
    }

    public static GameVariant osx(GameType gameType, String title) {
        GameVariant variant = create(gameType, Language.WORLDWIDE, Platform.OSX);
        // Set directly, not in the titles map, so a later applyLanguage changes it only if the map
        // holds a title for that market.
        variant.title = title;
        return variant;
    }

    public static GameVariant osxLocalized(GameType gameType, Language language) {
        GameVariant variant = create(gameType, language, Platform.OSX);
        variant.applyLanguage(language);
        return variant;
    }

    public static GameVariant create(GameType gameType, Language language, Platform platform) {
        return new GameVariant(gameType, language, platform);
    }

    /** Makes the variant the one for every market, titled by its worldwide title. */
    public static void applyWorldwide(GameVariant variant) {
        // The title changes only when the map has a worldwide title.
        variant.applyLanguage(Language.WORLDWIDE);
    }

    public static final class GameVariant {
        public final GameType gameType;
        public Language language;
        public final Platform platform;
        public String siteName;
        public String admobAppId;
        public String appCode;
        public String appName;
        public String title;
        public String packageName;
        public String edition;
        public CheckersVariant checkersVariant = CheckersVariant.DEFAULT;
        public final Map<Language, String> titles = new EnumMap<>(Language.class);
        /**
         * Insertion order is kept, and a repeated name is stored once.
         */
        public final Set<String> flags = new LinkedHashSet<>();

        public GameVariant(GameType gameType, Language language, Platform platform) {
            this.gameType = gameType;
            this.language = language;
            this.platform = platform;
        }

        public void addFlags(String... names) {
            for (String name : names) {
                flags.add(name);
            }
        }

        /** Sets the market, and the title when one is known for it. */
        public void applyLanguage(Language language) {
            this.language = language;
            // A market with no stored title keeps the current title.
            String localized = titles.get(language);
            if (localized != null) {
                title = localized;
            }
        }
    }
}
