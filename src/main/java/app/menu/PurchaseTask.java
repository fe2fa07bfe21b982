/*
 * Runnable that carries out one of four steps of a restore-purchase flow on a MainMenuScreen,
 * picked by action. Action 0 shows a restore prompt and passes StoreCommand mode 2 to the
 * confirmation. Action 1 shows a prompt, but only when nothing is purchased, and passes this class
 * with action 3. Action 3 restores purchases and then buys the item named in storeFlag. Action 2
 * runs the screen's pending action when one is set. Actions 1 and 3 log their errors.
 */
package app.menu;

import app.util.ExceptionFormatter;
import app.logging.LogWriter;
import app.logging.Logger;
import app.text.AppStrings;

import java.util.Objects;

public final class PurchaseTask implements Runnable
{
    public final int action;
    public final MainMenuScreen screen;

    public PurchaseTask(final MainMenuScreen screen, final int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                final MainMenuScreen screen = this.screen;
                screen.getClass();
                try {
                    final String language = screen.locale.getLanguage();
                    Objects.requireNonNull(language);
                    // Korean text for ko, Vietnamese for vi, English for any other language. The
                    // chosen text is then looked up through strings.get under board_common.
                    screen.presenter.showConfirmation(screen.strings.get("board_common",
                            !language.equals("ko")
                            ? !language.equals("vi")
                            ? "Would you like to restore previously bought in-app purchases?"
                            : "B\u1ea1n c\u00f3 mu\u1ed1n kh\u00f4i ph\u1ee5c l\u1ea1i g\u00f3i d\u1ecbch v\u1ee5 \u0111\u00e3 mua tr\u01b0\u1edbc \u0111\u00e2y kh\u00f4ng?"
                            : "\uc774\uc804\uc5d0 \uad6c\ub9e4\ud558\uc2e0 \uc778\uc571\uacb0\uc81c\ub97c \ubcf5\uc6d0\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"),
                            new StoreCommand(screen, 2));
                }
                catch (RuntimeException ex) {
                    ex.getMessage();
                }
                return;
            }
            case 1: {
                final MainMenuScreen screen = this.screen;
                // Once the purchase is owned this does nothing, so no prompt appears.
                if (!screen.purchaseState.isPurchased()) {
                    final Logger logger = screen.logger;
                    final Object[] args = new Object[]{ screen.storeFlag.value };
                    ((LogWriter)logger).info("Restoring purchase and then purchase %s", args);

                    try {
                        screen.presenter.showConfirmation(screen.strings.get("board_common", AppStrings.restorePurchasePrompt(screen.locale)), new PurchaseTask(screen, 3));
                    }
                    catch (RuntimeException ex2) {
                        final Object[] errorArgs = new Object[] { ex2.getMessage(), ExceptionFormatter.stackTrace(ex2) };
                        ((LogWriter)screen.logger).error("Error showing iap prompt %s %s", errorArgs);

                    }
                }
                return;
            }
            case 2: {
                // A null pending action is skipped with no effect.
                final Runnable callback = this.screen.actionFlag.action;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            default: {
                final MainMenuScreen screen = this.screen;
                screen.getClass();
                try {
                    // Restore is called before purchase. Catching Throwable means even non-runtime
                    // errors from either call are only logged. Every action other than 0 to 2
                    // reaches this branch, including the 3 that action 1 schedules.
                    screen.purchaseManager.purchaseRestore();
                    screen.purchaseManager.purchase(screen.storeFlag.value);
                }
                catch (Throwable ex3) {
                    final Logger logger2 = screen.logger;
                    final Object[] args2 = { ex3.getMessage(), ExceptionFormatter.stackTrace(ex3) };
                    ((LogWriter)logger2).error("Error handling iap %s %s", args2);
                }
                return;
            }
        }
    }
}
