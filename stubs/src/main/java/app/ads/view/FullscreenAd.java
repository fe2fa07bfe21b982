// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served by any registry here). There
// is no ad network: showing the ad tells the listener it was shown and closed at once.
package app.ads.view;

import android.app.Activity;

public class FullscreenAd {

    /** What the SDK reports about a shown fullscreen ad. */
    public interface Listener {
        void onAdShown();

        void onAdClosed();
    }

    public final String adUnitId;
    private Listener listener;
    private int shown;

    public FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        shown++;
        if (listener != null) {
            listener.onAdShown();
            listener.onAdClosed();
        }
    }

    public int getShownCount() {
        return shown;
    }
}
