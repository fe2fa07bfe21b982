// Stand-in for the Google Mobile Ads SDK's AdView, the banner (not served by any registry here); see
// BaseBannerView. dispose() is the app's name for destroy().
package app.ads.view;

import android.content.Context;

public class BannerView extends BaseBannerView {

    public BannerView(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void dispose() {
        destroy();
    }
}
