package app.actions;

import app.menu.BoardPanel;
import app.reset.ResetAction;
import app.share.Analytics;
import app.share.InAppReview;
import app.share.SettingsReader;

/**
 * kind selects the job and how target is cast. Kind 11 (target an InAppReview): the in-app review
 * could not be shown, so the app's store page is opened instead. Kind 3 (target the store side,
 * Analytics): the menu's "please rate it" entry asks for a review. Kind 7 (target a BoardPanel) is
 * the panel's status button: while the panel's option is off it bears the "10" button's text and
 * does what that button does (ResetAction kind 2); with the option on, nothing in the code
 * tells what it does, so it does nothing. Kind 6 (target a SettingsReader, whose one job is to
 * share the game) is the main menu's action button: it shares the game, with no score to boast of.
 */
public final class FallbackAction implements Runnable {
    public final Object target;
    public final int kind;

    public FallbackAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((Analytics) target).promptReview();
                break;
            case 6:
                ((SettingsReader) target).share(0L, null, null, null);
                break;
            case 7: {
                BoardPanel panel = (BoardPanel) target;
                if (!panel.settings.enabled) {
                    new ResetAction(panel, 2).run();
                }
                break;
            }
            case 11: {
                InAppReview review = (InAppReview) target;
                review.openStorePage(review.packageName, review.activity.getPackageName());
                break;
            }
        }
    }
}
