/*
 * Runs under Robolectric with shadow services: NotificationSender registers an alarm and posts
 * nothing yet. The test then moves the main looper's clock ahead by the delay and fires the alarm
 * by hand. MyNotificationPublisher then posts under its fixed id, and the test reads the
 * notification's title, channel and content intent back through the shadows.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import com.rensalix.AndroidLauncher;
import com.rensalix.MyNotificationPublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A scheduled reminder waits for its alarm; when the alarm fires, the publisher posts it, and
 * tapping it opens the launcher with the reminder's link.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSenderTest {

  @Test
  public void aScheduledReminderIsPostedWhenItsAlarmFires() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AlarmManager alarms = activity.getSystemService(AlarmManager.class);
    NotificationManager notifications = activity.getSystemService(NotificationManager.class);

    // 3_600_000 ms is one hour, the same span the looper is advanced by below.
    new NotificationSender(activity).schedule("Challenge", "A new challenge", 3_600_000L);
    // Running pending main-thread work lets the alarm be registered before it is inspected.
    shadowOf(Looper.getMainLooper()).idle();

    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
    assertNotNull(alarm);
    assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
    // The trigger is the current elapsed realtime plus the delay; under Robolectric the clock only
    // moves when the looper is advanced, so both sides read the same time.
    assertEquals(SystemClock.elapsedRealtime() + 3_600_000L, alarm.getTriggerAtMs());
    // Nothing is posted before the alarm fires.
    assertEquals(0, shadowOf(notifications).size());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
    // Firing delivers the alarm's intent, and idling afterwards lets the publisher run before the
    // notification is read.
    shadowOf(alarms).fireAlarm(alarm);
    shadowOf(Looper.getMainLooper()).idle();

    Notification posted = shadowOf(notifications).getNotification(MyNotificationPublisher.NOTIFICATION_ID);
    assertNotNull(posted);
    assertEquals("Challenge", shadowOf(posted).getContentTitle());
    // The channel id is the app's package name.
    assertEquals(activity.getPackageName(), posted.getChannelId());
    // The content intent is read back from its pending intent, which opens the launcher activity
    // with the reminder's path as its data.
    android.content.Intent open = shadowOf(posted.contentIntent).getSavedIntent();
    assertEquals(AndroidLauncher.class.getName(), open.getComponent().getClassName());
    assertEquals("/notifopen/currentchallenge", open.getDataString());
  }
}
