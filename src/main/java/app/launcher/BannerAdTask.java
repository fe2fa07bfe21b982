/*
 * Runs launcher start-up work for ads, selected by kind: kind 0 shows the install prompt, and
 * every other kind handles premium checks, purchase restore and banner setup. The default branch
 * reads settings and premium state from the app component's providers, queues two actions on the
 * component's executor, and adds the banner and overlay views to the launcher layout, which is why
 * ActionTask posts it to the UI thread.
 */
package app.launcher;

import android.util.Log;

import app.ads.AdSettings;
import app.ads.PremiumStatus;
import app.ads.PromoBannerHolder;
import app.config.ConfigValues;
import app.event.AppEvent;
import app.event.EventListener;
import app.sync.ActivityAction;
import app.tasks.PairedTask;

import com.rensalix.AndroidLauncher;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class BannerAdTask implements Runnable {

  public final int kind;
  public final AndroidLauncher.LaunchController launcher;

  public BannerAdTask(AndroidLauncher.LaunchController launcher, int kind) {
    this.kind = kind;
    this.launcher = launcher;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        Objects.requireNonNull(launcher);
        try {
          launcher.showInstallPrompt();
        } catch (RuntimeException e) {
          e.getMessage();
        }
        break;
      }

      default: {
        AdSettings settings = launcher.appComponent.fadeProvider.get();
        PremiumStatus pauseState = launcher.appComponent.pauseProvider.get();
        // Both this and launcher.isPremium are checked below, so ads need enabled settings and no
        // premium status from either source.
        boolean allowed = settings.adsEnabled && !pauseState.isPremium();
        boolean bannerAdsEnabled = true;

        launcher.appComponent.importProvider.get().getBoolean("exit_ads_enabled", false);

        EventListener<AppEvent> listener = launcher.appComponent.getStore();

        Executor executor = launcher.appComponent.executorProvider.get();
        if (!launcher.isPremium) {
          if (allowed) {
            // The restore call runs on the current thread between two submissions; any Throwable
            // is dropped so the second action is still queued.
            executor.execute(new ActivityAction(launcher, listener, 2));
            try {
              launcher.appComponent.purchaseManagerProvider.get().purchaseRestore();
            } catch (Throwable ignored) {
            }
            executor.execute(new PairedTask(
                launcher,
                listener,
                3
            ));
          }
        }

        boolean isTv = launcher.appComponent.getAppContext().isTv();
        // Banners are off when there is no holder, when the remote "banner_ads_enabled" flag is
        // false (its default coming from settings), or on a TV.
        if (launcher.promoBanners == null
            || !launcher.appComponent.importProvider.get().getBoolean(
                "banner_ads_enabled",
                ConfigValues.toBoolean(settings.bannerAdsDefault))
            || isTv) {
          bannerAdsEnabled = false;
        }

        Log.d("Adview", "Is TV " + isTv + " bannerAdsEnabled " + bannerAdsEnabled);
        if (!launcher.isPremium && allowed && bannerAdsEnabled) {
          if (launcher.promoBanners != null) {
            Log.d("Adview", "Adding an adview");
            PromoBannerHolder holder = (PromoBannerHolder) launcher.promoBanners;
            holder.logger.info("Add adview called");
            launcher.layout.addView(holder.adView);
            launcher.layout.addView(holder.overlayView);
            holder.overlayView.bringToFront();
          }
          if (launcher.promoBanners != null) {
            ((PromoBannerHolder) launcher.promoBanners).loadAd();
          }
        }

        // This assignment happens on every default run, whether or not ads were shown.
        launcher.appComponent.uiEventProvider.get().activity = launcher.activity;
        break;
      }
    }
  }
}
