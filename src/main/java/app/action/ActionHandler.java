package app.action;

import app.menu.MoreAppsScreen;
import app.share.ShareTarget;

/**
 * More-games page actions, by kind. Kind 5 opens the store page of the promoted app (its name is
 * its store id), tagged as coming from the more-games page.
 */
public final class ActionHandler implements Runnable {
    public final MoreAppsScreen screen;
    public final ShareTarget target;
    public final int kind;

    public ActionHandler(MoreAppsScreen screen, ShareTarget target, int kind) {
        this.screen = screen;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                screen.adSource.openStore(target.label, target.name, "moreapps");
                return;
        }
    }
}
