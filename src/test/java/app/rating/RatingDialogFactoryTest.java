/*
 * Checks the rate-app dialog that RatingDialogFactory builds for a plain Robolectric activity with
 * the German locale. Two dialogs are rated 2 and 4 stars; the test expects the German message
 * naming the app, one value event per rating, and exactly one started activity, the store page,
 * coming from the 4-star answer.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import promo.PromoDialog;

/**
 * The rate-app prompt names the app in the user's language; enough stars open the store page,
 * and every answer is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogFactoryTest {

    /**
     * Only logEventWithValue writes here, as "category/event=value", so the list holds just the
     * rating answers.
     */
    private final List<String> logged = new ArrayList<>();

    /**
     * Every other logging method is a no-op, so no other event can show up in logged.
     */
    private final AnalyticsLogger analytics = new AnalyticsLogger() {
        @Override
        public void logEventWithParams(String category, String event, Map<String, String> params) {
        }

        @Override
        public void logEvent(String category, String event) {
        }

        @Override
        public void logException(String tag, Exception e) {
        }

        @Override
        public void logEventWithLabel(String category, String event, String label) {
        }

        @Override
        public void logEventWithValue(String category, String event, long value) {
            logged.add(category + "/" + event + "=" + value);
        }

        @Override
        public void logScreenView(String screenClass) {
        }
    };

    @Test
    public void enoughStarsOpenTheStorePageAndFewerOnlyLogTheAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PromoDialog low = RatingDialogFactory.createDialog(activity, analytics, Locale.GERMAN);
        low.show();
        low.rate(2);
        PromoDialog high = RatingDialogFactory.createDialog(activity, analytics, Locale.GERMAN);
        high.show();
        high.rate(4);
        // Runs the work posted to the main looper, so any activity a rating starts is recorded
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sie nutzen Renlenor gerne? Dann nehmen Sie sich bitte für eine Bewertung einen"
                + " Moment Zeit! Es dauert nicht länger als eine Minute. Vielen Dank!", high.params.message);
        assertEquals(List.of("ui_events/rate_click=2", "ui_events/rate_click=4"), logged);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store page is a market URI built from the activity's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // A second started activity is absent: the 2-star rating opened nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
