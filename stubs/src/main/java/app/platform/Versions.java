// Stand-in for a Google Play services internal (PlatformVersion) used by app/campaign's
// ImpressionHandler: isRecent() is "Android 8.0 (API 26) or later".
package app.platform;

import android.os.Build;

public final class Versions {
  public static boolean isRecent() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }
}
