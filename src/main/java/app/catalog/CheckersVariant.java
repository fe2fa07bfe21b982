package app.catalog;

/**
 * The checkers rules a variant plays by; DEFAULT for games that are not checkers.
 */
public enum CheckersVariant {
    DEFAULT,
    CHECKERS_AMERICAN,
    CHECKERS_GERMAN,
    CHECKERS_RUSSIAN,
    CHECKERS_INTL,
    CHECKERS_THAI,
    CHECKERS_SPANISH,
    CHECKERS_ITALIAN,
    CHECKERS_BRAZILIAN
}
