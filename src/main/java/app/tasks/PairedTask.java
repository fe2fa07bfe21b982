package app.tasks;

import app.event.EventListener;
import app.event.Subscription;
import app.launcher.ActionTask;
import app.launcher.FullscreenAdTask;
import app.launcher.TypeFilter;

import com.rensalix.AndroidLauncher;

import games.helper.GameHelperClient;

/**
 * kind selects the job and how first and second are cast. Kind 3 (the launcher and its event bus)
 * asks for a fullscreen ad at the end of each two-player game; kind 6 (a GameHelperClient and a
 * saved-games request, once signed in) opens the saved-games picker.
 */
public final class PairedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairedTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                AndroidLauncher.LaunchController launcher = (AndroidLauncher.LaunchController) first;
                EventListener listener = (EventListener) second;
                listener.subscribe(new Subscription(TypeFilter.TWO_PLAYER_GAME_ENDED, new FullscreenAdTask(launcher, 1)));
                return;
            }
            case 6: {
                GameHelperClient helper = (GameHelperClient) first;
                new ActionTask(helper, second, 5).run();
                return;
            }
            default:
                throw new IllegalStateException("PairedTask kind " + kind);
        }
    }
}
