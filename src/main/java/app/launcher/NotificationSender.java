/*
 * Schedules local notifications: schedule posts a NotificationTask to the activity's UI thread,
 * and that task calls buildNotification and arms an alarm with the result. A built notification
 * opens the launcher activity with a fixed data URI when tapped and dismisses itself.
 */
package app.launcher;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import app.notify.NotificationScheduler;

import com.rensalix.AndroidLauncher;

import compat.NotificationBuilder;

public class NotificationSender implements NotificationScheduler {

  public final Activity activity;

  public NotificationSender(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void schedule(String title, String text, long delayMillis) {
    // A RuntimeException while posting is swallowed, so the caller is never told of a failure.
    try {
      activity.runOnUiThread(new NotificationTask(
          this,
          title,
          text,
          delayMillis
      ));
    } catch (RuntimeException e) {
      e.getMessage();
    }
  }

  public final Notification buildNotification(String title, String text) {

    Intent intent = new Intent(this.activity, AndroidLauncher.class);
    // Every notification carries this same path, so taps cannot be told apart by intent data.
    intent.setData(Uri.parse("/notifopen/currentchallenge"));

    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated builds reuse one PendingIntent with
    // the newest intent. Android 12 and later also require a mutability flag.
    int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    PendingIntent pendingIntent = PendingIntent.getActivity(
        activity,
        0,
        intent,
        flags
    );

    NotificationBuilder builder = new NotificationBuilder(
        activity,
        activity.getPackageName()
    );
    builder.setTitle(title);
    builder.setText(text);
    builder.setAutoCancel(true);
    builder.contentIntent = pendingIntent;
    return builder.build();
  }
}
