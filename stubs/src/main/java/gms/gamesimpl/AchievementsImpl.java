// Stand-in for Google Play Games' internal achievements API (not served by any registry here):
// unlocks achievements in the local Play Games stand-in.
package gms.gamesimpl;

import com.google.android.gms.common.api.GoogleApiClient;

import gms.achievements.AchievementsApi;
import gms.games.LocalPlayGames;

public final class AchievementsImpl implements AchievementsApi {

    @Override
    public void unlock(GoogleApiClient client, String achievementId) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        LocalPlayGames.get().unlockAchievement(achievementId);
    }
}
