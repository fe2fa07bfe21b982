package callbacks;

import android.net.Uri;

import app.event.AppEvent;
import app.event.AppEventCodeB;
import app.event.AppEventCodeC;
import app.event.EventListener;

import com.rensalix.AndroidLauncher;

import deeplinks.DeepLinkResolver;

/**
 * Acts on the deep link the app was opened with (kind 6, the launcher's): a reminder notification's
 * link (/notifopen/...) counts as opened from the notification, any other link as a handled app
 * link. No link, nothing to do.
 */
public final class LinkSuccessListener implements DeepLinkResolver.SuccessListener {
  public final AndroidLauncher.LaunchController launcher;
  public final int kind;

  public LinkSuccessListener(AndroidLauncher.LaunchController launcher, int kind) {
    this.launcher = launcher;
    this.kind = kind;
  }

  @Override
  public void onSuccess(Uri link) {
    if (link == null) {
      return;
    }
    EventListener<AppEvent> eventBus = launcher.appComponent.getStore();
    if (!link.getPathSegments().isEmpty() && link.getPathSegments().get(0).equals("notifopen")) {
      eventBus.post(new AppEventCodeC(0));
    } else {
      eventBus.post(new AppEventCodeB(0));
    }
  }
}
