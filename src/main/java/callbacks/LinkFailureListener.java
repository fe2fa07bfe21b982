package callbacks;

import android.content.Intent;
import android.util.Log;

import com.rensalix.AndroidLauncher;

import deeplinks.DeepLinkResolver;

/**
 * A link that cannot be read is logged and otherwise ignored: the app starts as usual.
 */
public final class LinkFailureListener implements DeepLinkResolver.FailureListener {
  public final AndroidLauncher.LaunchController launcher;
  public final Intent intent;

  public LinkFailureListener(AndroidLauncher.LaunchController launcher, Intent intent) {
    this.launcher = launcher;
    this.intent = intent;
  }

  @Override
  public void onFailure(Exception e) {
    Log.w("DeepLink", "Could not read the link of " + intent, e);
  }
}
