/*
 * Arms an alarm that, after delayMillis, broadcasts to MyNotificationPublisher an intent carrying
 * the sender's notification and a fixed id. Elapsed real time with wakeup means the delay counts
 * time the device sleeps, and the device wakes when the alarm is due.
 */
package app.launcher;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.MyNotificationPublisher;

import java.util.Objects;

public final class NotificationTask implements Runnable {

  public final NotificationSender notifier;
  public final String title;
  public final String text;
  public final long delayMillis;

  public NotificationTask(NotificationSender notifier, String title, String text, long delayMillis) {
    this.notifier = notifier;
    this.title = title;
    this.text = text;
    this.delayMillis = delayMillis;
  }
  @Override
  public final void run() {
    NotificationSender notifier = this.notifier;
    String title = this.title;
    String text = this.text;
    long delayMillis = this.delayMillis;
    // This check sits outside the try, so a null sender throws NullPointerException instead of
    // being swallowed like the errors below.
    Objects.requireNonNull(notifier);
    try {
      Intent publisher = new Intent(
          notifier.activity,
          MyNotificationPublisher.class
      );
      publisher.putExtra("notification-id", MyNotificationPublisher.NOTIFICATION_ID);
      Notification notification = notifier.buildNotification(
          title,
          text
      );
      publisher.putExtra("notification", notification);

      // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, whose extras are
      // replaced by the latest notification. Android 12 and later also require a mutability flag.
      PendingIntent pendingIntent = PendingIntent.getBroadcast(
          notifier.activity,
          0,
          publisher,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
      );

      Activity activity = notifier.activity;
      Object alarmService = activity.getSystemService(Context.ALARM_SERVICE);
      AlarmManager alarmManager = (AlarmManager)alarmService;

      // The PendingIntent matches earlier ones, so a new call replaces any pending alarm rather
      // than adding one; set is inexact from Android 4.4. Example: delayMillis 3600000 fires about
      // an hour of elapsed time later.
      alarmManager.set(
          AlarmManager.ELAPSED_REALTIME_WAKEUP,
          SystemClock.elapsedRealtime() + delayMillis,
          pendingIntent
      );
    } catch (RuntimeException e) {
      e.getMessage();
    }
  }
}
