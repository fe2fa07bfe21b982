// Stand-in for a Firebase Cloud Messaging internal (hands a message intent to the app's messaging
// service) used by app/campaign's ImpressionHandler: dispatch starts the service the intent names
// and answers with a result code (-1 started, 404 no such service, 402 not allowed now).
package app.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.tasks.AsyncResult;

public final class IntentDispatcher {
  public static final Object LOCK = new Object();

  public static AsyncResult<Integer> dispatch(Context context, Intent intent) {
    synchronized (LOCK) {
      int code;
      try {
        ComponentName started = context.startService(intent);
        code = started != null ? -1 : 404;
      } catch (IllegalStateException e) {
        code = 402;
      } catch (SecurityException e) {
        code = 401;
      }
      return AsyncResult.of(code);
    }
  }
}
