package app.campaign;

import app.launcher.ActionTask;

import games.helper.GameHelperClient;
import games.helper.SaveRequest;

/**
 * kind selects the job and how target is cast. Kind 4 (target a GameHelperClient) opens the
 * saved-games screen for the request once the player is signed in.
 */
public final class ShowSavedGamesAction implements Runnable {
    public final Object target;
    public final SaveRequest request;
    public final int kind;

    public ShowSavedGamesAction(Object target, SaveRequest request, int kind) {
        this.target = target;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                GameHelperClient helper = (GameHelperClient) target;
                helper.runWhenSignedIn(new ActionTask(helper, request, 5));
                return;
            }
            default:
                throw new IllegalStateException("ShowSavedGamesAction kind " + kind);
        }
    }
}
