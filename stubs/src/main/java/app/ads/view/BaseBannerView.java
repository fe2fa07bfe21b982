// Stand-in for the Google Mobile Ads SDK's BaseAdView (not served by any registry here). There is no
// ad network: the view takes its size and ad unit, counts the ads it is asked to load and stays
// empty; pause, resume and destroy only record the state.
package app.ads.view;

import android.content.Context;
import android.view.View;

public class BaseBannerView extends View {
    public final String adUnitId;
    private AdSize adSize;
    private int loadRequests;
    private boolean paused;
    private boolean destroyed;

    public BaseBannerView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setId(View.generateViewId());
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Takes the space of its ad size, like the SDK's view; nothing before a size is set. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** Asks for an ad; a destroyed view asks for nothing. */
    public void loadAd() {
        if (!destroyed) {
            loadRequests++;
        }
    }

    public int getLoadRequests() {
        return loadRequests;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
