package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.view.AdSize;
import app.ads.view.BannerView;
import app.ads.view.FullscreenAd;
import app.ads.view.RewardedAd;
import app.billing.Entitlement;
import app.iap.IapPrompt;
import app.logging.Logger;
import app.logging.LoggerFactory;

import com.badlogic.gdx.pay.PurchaseManager;

import javax.inject.Provider;

/**
 * The ads of a store that shows them: the banner (adView) with the view drawn over it, the
 * fullscreen ad with the purchase prompt that may stand in for it, and the rewarded ad. A premium
 * player is shown none of them.
 */
public class PromoBannerHolder implements AdProvider, AdManager {
  public final Activity activity;
  public final Logger logger;
  public final BannerView adView;
  public final View overlayView;
  public final PremiumStatus premiumStatus;
  public final FullscreenAd fullscreenAd;
  public final int fullscreenAdPercent;
  public final RewardedAd rewardedAd;
  public final AdSettings iapPromptSetting;
  public final Provider<IapPrompt> iapPromptProvider;
  public final String[] iapProducts;
  public final PurchaseManager purchaseManager;
  /** When the last fullscreen ad was shown, in milliseconds; 0 before the first. */
  public long lastFullscreenAdTime;

  public PromoBannerHolder(final Activity activity, AdConfig config, AdSettings settings,
      PremiumStatus premiumStatus, PurchaseManager purchaseManager, Entitlement premium,
      LoggerFactory loggerFactory) {
    this.activity = activity;
    this.logger = loggerFactory.getLogger(PromoBannerHolder.class);
    this.adView = new BannerView(activity, config.bannerUnitId);
    this.overlayView = new View(activity);
    this.overlayView.setId(View.generateViewId());
    // The banner sits at the bottom of the launcher's layout and the overlay along its top edge,
    // so the game view, laid out above the overlay, ends where the banner starts.
    RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    this.adView.setLayoutParams(bannerParams);
    // A line with no height: a plain View asked to wrap its content would take all the height left.
    RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, 0);
    overlayParams.addRule(RelativeLayout.ABOVE, adView.getId());
    this.overlayView.setLayoutParams(overlayParams);
    this.premiumStatus = premiumStatus;
    this.fullscreenAd = new FullscreenAd(config.fullscreenUnitId);
    this.fullscreenAdPercent = config.fullscreenAdPercent;
    this.rewardedAd = new RewardedAd(config.fullscreenUnitId);
    this.iapPromptSetting = settings;
    this.iapPromptProvider = () -> new IapPrompt(activity, purchaseManager);
    this.iapProducts = new String[] {premium.value};
    this.purchaseManager = purchaseManager;
  }

  /** The anchored banner size for the screen's width. */
  public AdSize getAdSize() {
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    return AdSize.anchoredFor((int) (metrics.widthPixels / metrics.density));
  }

  /** Asks for a banner ad, unless the player is premium. */
  public void loadAd() {
    if (premiumStatus.isPremium()) {
      logger.info("Premium: no banner ad");
      return;
    }
    if (adView.getAdSize() == null) {
      adView.setAdSize(getAdSize());
    }
    logger.info("Loading banner ad %s", adView.adUnitId);
    adView.loadAd();
  }

  /** Takes the banner and its overlay off the screen; run once the player is premium. */
  public void removeAds() {
    activity.runOnUiThread(() -> {
      for (View view : new View[] {adView, overlayView}) {
        if (view.getParent() instanceof ViewGroup) {
          ((ViewGroup) view.getParent()).removeView(view);
        }
      }
      adView.dispose();
      logger.info("Ads removed");
    });
  }

  @Override
  public boolean isPremium() {
    return premiumStatus.isPremium();
  }

  /** Shows the rewarded ad; the reward runs once it was watched. */
  @Override
  public void show(Runnable onRewardEarned) {
    logger.info("Showing rewarded ad");
    rewardedAd.show(activity, onRewardEarned);
  }

  /** Loads the banner again at the size the screen now has. */
  public static final class AdRefresher {
    public final PromoBannerHolder outer;

    public AdRefresher(PromoBannerHolder outer) {
      this.outer = outer;
    }
  }
}
