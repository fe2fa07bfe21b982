package app.ads;

import app.ads.view.FullscreenAd;

/**
 * Notes when a fullscreen ad was shown, so the next one waits its turn.
 */
public final class FullscreenAdListener implements FullscreenAd.Listener {
  public final PromoBannerHolder holder;

  public FullscreenAdListener(PromoBannerHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onAdShown() {
    holder.lastFullscreenAdTime = System.currentTimeMillis();
    holder.logger.debug("Fullscreen ad shown");
  }

  @Override
  public void onAdClosed() {
    holder.logger.debug("Fullscreen ad closed");
  }
}
