/*
 * Chooses between a fullscreen ad and an in-app purchase prompt; kind 0 does the work, and any
 * other kind reposts a kind 0 task to the launcher's UI thread. Nothing happens without a banner
 * holder or when the holder reports premium.
 */
package app.launcher;

import app.ads.AdProvider;
import app.ads.FullscreenAdListener;
import app.ads.PromoBannerHolder;
import app.collect.Lists;
import app.iap.IapPromptCallback;
import core.ActorLayout;
import app.random.RandomChance;

import com.rensalix.AndroidLauncher;

public final class FullscreenAdTask implements Runnable {

  public final int kind;
  public final AndroidLauncher.LaunchController launcher;

  public FullscreenAdTask(AndroidLauncher.LaunchController launcher, int kind) {
    this.kind = kind;
    this.launcher = launcher;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        AdProvider promo = launcher.promoBanners;
        if (promo != null) {
          PromoBannerHolder holder = (PromoBannerHolder) promo;
          if (!holder.premiumStatus.isPremium()) {
            holder.logger.debug("Receive a request to show fullscreen ad");
            // at most one fullscreen ad every 30 seconds
            if (ActorLayout.elapsedSince(holder.lastFullscreenAdTime) < 30000L) {
              holder.logger.debug("It is too early to show fullscreen ad");
            } else if (holder.fullscreenAd != null && RandomChance.percent(holder.fullscreenAdPercent)) {
              holder.fullscreenAd.setListener(new FullscreenAdListener(holder));
              holder.fullscreenAd.show(holder.activity);
            } else {
              holder.logger.debug("Not showing fullscreen ads");
              // Failing that, the purchase prompt is gated by its setting and a 30 percent roll;
              // errors while showing it are only logged.
              if (holder.iapPromptSetting.isEnabled() && RandomChance.percent(30)) {
                try {
                  holder.iapPromptProvider.get().show(Lists.listOf(holder.iapProducts), new IapPromptCallback(holder, 1));
                } catch (Throwable e) {
                  holder.logger.info("Error showing iap prompt %s", e.getMessage());
                }
              }
            }
          }
        }
        break;
      }
      default: {
        launcher.activity.runOnUiThread(new FullscreenAdTask(launcher, 0));
        break;
      }
    }
  }
}
