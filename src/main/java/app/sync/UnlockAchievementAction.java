package app.sync;

import com.google.android.gms.common.api.GoogleApiClient;

import games.helper.GameHelperClient;

import gms.games.PlayGames;

/**
 * kind selects the job and how target is cast. Kind 3 (target a GameHelperClient) unlocks the
 * achievement; while the player is not signed in, the unlock is dropped.
 */
public final class UnlockAchievementAction implements Runnable {
    public final Object target;
    public final String achievementId;
    public final int kind;

    public UnlockAchievementAction(Object target, String achievementId, int kind) {
        this.target = target;
        this.achievementId = achievementId;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                GoogleApiClient client = ((GameHelperClient) target).gameHelper.client;
                if (PlayGames.findClient(client, false) != null) {
                    PlayGames.achievements.unlock(client, achievementId);
                }
                return;
            }
            default:
                throw new IllegalStateException("UnlockAchievementAction kind " + kind);
        }
    }
}
