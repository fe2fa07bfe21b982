package app.ads;

/**
 * The app's ad switches: whether ads are shown at all, whether banners are when the remote flag
 * "banner_ads_enabled" is not set, and whether a purchase prompt may stand in for a fullscreen ad.
 */
public final class AdSettings {
  public final boolean adsEnabled;
  public final Boolean bannerAdsDefault;
  public final boolean iapPromptEnabled;

  public AdSettings(boolean adsEnabled, Boolean bannerAdsDefault, boolean iapPromptEnabled) {
    this.adsEnabled = adsEnabled;
    this.bannerAdsDefault = bannerAdsDefault;
    this.iapPromptEnabled = iapPromptEnabled;
  }

  /** Whether the purchase prompt may be shown instead of a fullscreen ad. */
  public boolean isEnabled() {
    return iapPromptEnabled;
  }
}
