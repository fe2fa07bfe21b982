// Stand-in for an obfuscated Firebase Messaging type (SharedPreferencesQueue) used by app/campaign's
// DeferredAction: a queue of strings saved in a preference (a), under key b, each item followed by
// separator c; d holds the items and is the lock.
package m8;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class b0_2 {
  public final SharedPreferences a;
  public final String b;
  public final String c;
  public final ArrayDeque<String> d = new ArrayDeque<>();

  public b0_2(SharedPreferences sharedPreferences, String queueName, String itemSeparator) {
    this.a = sharedPreferences;
    this.b = queueName;
    this.c = itemSeparator;
  }
}
