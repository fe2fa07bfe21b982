package app.config;

import com.google.common.base.Preconditions;

/**
 * The flags GameCatalog adds to each game's variants, and the check it makes first. The code does
 * not say which flags each game carries, so every list is empty.
 */
public final class AppStrings {

    public static final String[] CHECKERS_FLAGS = {};
    public static final String[] SPANISH_ITALIAN_CHECKERS_FLAGS = {};
    public static final String[] INTERNATIONAL_CHECKERS_FLAGS = {};
    public static final String[] CARO_FLAGS = {};
    public static final String[] GOMOKU_FLAGS = {};
    public static final String[] REVERSI_FLAGS = {};
    public static final String[] EASY_GOMOKU_FLAGS = {};
    public static final String[] EASY_CARO_FLAGS = {};

    /** Throws IllegalArgumentException when the variant is not of the expected game type. */
    public static void check(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    private AppStrings() {
    }
}
