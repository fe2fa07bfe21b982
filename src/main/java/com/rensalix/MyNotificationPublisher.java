/*
 * Receives a broadcast carrying a prebuilt Notification and posts it under the id taken from the
 * intent. On Android 8.0 (API 26) and later, it first creates a low-importance channel whose id is
 * the package name and whose name is the app name. Any runtime failure is logged under the
 * "Notification" tag instead of being thrown.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class MyNotificationPublisher extends BroadcastReceiver {
    public static final int defaultValue = 0;
    /** The id the scheduled reminder is posted under, so a newer reminder replaces the older. */
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive( Context context, Intent intent) {
        try {
            // Notification channels exist only from API 26, so older releases post directly.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = intent.getParcelableExtra("notification");
                NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(),context.getString(com.rensalix.renlenor.R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                // Creating a channel that already exists does not add a second one, so repeating
                // this on every broadcast is harmless.
                notificationManager.createNotificationChannel(notificationChannel);
                // When the intent carries no "notification-id" extra, the notification is posted
                // under id 0.
                notificationManager.notify(intent.getIntExtra("notification-id", 0), notification);
            }
            else {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = intent.getParcelableExtra("notification");
                notificationManager.notify(intent.getIntExtra("notification-id", 0), notification);
            }
        } catch (RuntimeException e) {
            Log.w("Notification", "Notification not shown: " + e.getMessage());
        }
    }
}
