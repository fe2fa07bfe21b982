// Stand-in for an obfuscated Firebase In-App Messaging type (its Logging helper) used by
// app/campaign's ConfigDispatcher: H logs at info level, C at debug level.
package m4;

import android.util.Log;

public final class a_2 {
  public static void H(String message) {
    Log.i("FIAM.Headless", message);
  }

  public static void C(String message) {
    Log.d("FIAM.Headless", message);
  }
}
