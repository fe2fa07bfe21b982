// Stand-in for Google Play Games' internal achievements API (not served by any registry here).
package gms.achievements;

import com.google.android.gms.common.api.GoogleApiClient;

public interface AchievementsApi {
    void unlock(GoogleApiClient client, String achievementId);
}
