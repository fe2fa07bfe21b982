package app.di2;

import app.menu2.MenuFactory;
import app.platform.Platform;
import app.share.ShareTarget;

/**
 * Desktop-menu cross-promotion items, by kind. Kind 2 opens the store page of the promoted app
 * (its name is its store id), tagged with the platform it is offered for.
 */
public final class OsItemAction implements Runnable {
    public final MenuFactory factory;
    public final ShareTarget target;
    public final Platform platform;
    public final int kind;

    public OsItemAction(MenuFactory factory, ShareTarget target, Platform platform, int kind) {
        this.factory = factory;
        this.target = target;
        this.platform = platform;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                factory.analytics.openStore(target.label, target.name, String.valueOf(platform));
                return;
        }
    }
}
