package app.ads;

/**
 * The ad units of the banner and of the fullscreen ad, and the chance in percent that a request for
 * a fullscreen ad shows one.
 */
public final class AdConfig {
  public final String bannerUnitId;
  public final String fullscreenUnitId;
  public final int fullscreenAdPercent;

  public AdConfig(String bannerUnitId, String fullscreenUnitId, int fullscreenAdPercent) {
    this.bannerUnitId = bannerUnitId;
    this.fullscreenUnitId = fullscreenUnitId;
    this.fullscreenAdPercent = fullscreenAdPercent;
  }
}
