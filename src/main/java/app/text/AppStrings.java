package app.text;

import java.util.Locale;

/**
 * Prompt texts that the program carries itself, in Korean, Vietnamese and (for every other
 * language) English.
 */
public final class AppStrings {

    private AppStrings() {
    }

    /**
     * The question asked before restoring earlier in-app purchases.
     */
    public static String restorePurchasePrompt(Locale locale) {
        String language = locale.getLanguage();
        if (language.equals("ko")) {
            return "\uc774\uc804\uc5d0 \uad6c\ub9e4\ud558\uc2e0 \uc778\uc571\uacb0\uc81c\ub97c \ubcf5\uc6d0\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
        }
        if (language.equals("vi")) {
            return "B\u1ea1n c\u00f3 mu\u1ed1n kh\u00f4i ph\u1ee5c l\u1ea1i g\u00f3i d\u1ecbch v\u1ee5 \u0111\u00e3 mua tr\u01b0\u1edbc \u0111\u00e2y kh\u00f4ng?";
        }
        return "Would you like to restore previously bought in-app purchases?";
    }
}
