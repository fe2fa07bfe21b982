/*
 * Checks that promptReview on an InAppReview built for a plain Robolectric activity starts an
 * ACTION_VIEW intent to the store page of the given package. That page carries a referrer naming
 * the activity's own package.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.logging.LoggerFactory;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Without the Play Store's review service, asking for a review opens the app's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {

    @Test
    public void anUnavailableReviewFallsBackToTheStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InAppReview review = new InAppReview(new LoggerFactory(), Locale.ENGLISH, null, activity,
                "com.rensalix.renlenor");

        review.promptReview();
        // Runs the main-looper work, so the started activity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The referrer value is percent-encoded, so utm_source= appears as utm_source%3D followed
        // by the package name.
        assertEquals("market://details?id=com.rensalix.renlenor&referrer=utm_source%3D"
                + activity.getPackageName(), store.getDataString());
    }
}
