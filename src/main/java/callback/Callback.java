package callback;

import app.actions.MenuActions;
import app.menu.GameBridge;
import app.menu.MainMenuScreen;
import app.rating.RatingDialog;
import app.rating.UiBuilder;

/**
 * kind selects the job and how target is cast. Kind 15 (target a RatingDialog) is the dialog's
 * positive button: it opens the promoted app. Kind 16 (target a UiBuilder) sets the font colours
 * of the UiBuilder's styles from the current palette. Kind 9 (target a BoardPanel) is the button the
 * free edition shows on OSX; nothing in the code tells what it does, so it does nothing. The main
 * menu's footer: kind 10 (target the MainMenuScreen, "34") opens the achievements, kind 11 (target
 * its MenuActions, "15") the profile page, and kind 12 (target the wallet, the paid edition's "28")
 * shows the coin balance with the offer of coins for a share.
 */
public final class Callback implements Runnable {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((RatingDialog) target).openPromotedApp();
                break;
            case 16:
                ((UiBuilder) target).applyFontColors();
                break;
            case 10:
                ((MainMenuScreen) target).presenter.showAllAchievements();
                break;
            case 11:
                ((MenuActions) target).showProfile();
                break;
            case 12:
                ((GameBridge) target).showBalance();
                break;
        }
    }
}
