// Stand-in for the Google Mobile Ads SDK's rewarded ad (not served by any registry here). There is no
// ad network: showing the ad plays nothing and reports it watched to the end, so the reward is
// earned, on the activity's UI thread.
package app.ads.view;

import android.app.Activity;

public class RewardedAd {
    public final String adUnitId;
    private int shown;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity, Runnable onRewardEarned) {
        shown++;
        activity.runOnUiThread(onRewardEarned);
    }

    public int getShownCount() {
        return shown;
    }
}
