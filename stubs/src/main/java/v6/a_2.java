// Stand-in for an obfuscated Firebase Crashlytics type (AnalyticsEventReceiver) implemented by
// app/campaign's ConfigDispatcher: receives an analytics event name and its parameters.
package v6;

import android.os.Bundle;

public interface a_2 {
  void c(String name, Bundle params);
}
