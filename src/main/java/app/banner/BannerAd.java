package app.banner;

import android.app.Activity;

/**
 * A banner slot of the activity; it shows nothing until enabled.
 */
public final class BannerAd {
  public final Activity activity;
  public final int kind;
  public boolean enabled = true;

  public BannerAd(Activity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }
}
