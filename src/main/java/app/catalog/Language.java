package app.catalog;

/**
 * The market a catalog variant is made for; WORLDWIDE is the variant for every other market.
 */
public enum Language {
    CHINESE,
    AMERICAN,
    WORLDWIDE,
    VIETNAMESE,
    GERMAN,
    RUSSIAN,
    FRENCH,
    THAI,
    SPANISH,
    ITALIAN,
    BRAZILIAN,
    DUTCH
}
