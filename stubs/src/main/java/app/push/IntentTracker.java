// Stand-in for a Firebase Cloud Messaging internal (WakeLockHolder: intents being handled) used by
// app/campaign's ReportCallback: finish marks an intent as handled.
package app.push;

import android.content.Intent;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class IntentTracker {
  public static final Set<Intent> ACTIVE = Collections.newSetFromMap(new IdentityHashMap<>());

  public static void start(Intent intent) {
    synchronized (ACTIVE) {
      ACTIVE.add(intent);
    }
  }

  public static void finish(Intent intent) {
    synchronized (ACTIVE) {
      ACTIVE.remove(intent);
    }
  }
}
