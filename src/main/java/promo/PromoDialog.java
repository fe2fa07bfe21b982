/*
 * Builds its layout in code on create: a vertical column with the message text above a rating bar
 * of maxRating stars that steps by whole stars. Only a change the user makes on the bar calls
 * rate. rate reports the stars, closes the prompt and, at minRating or more, opens the store
 * listing for the app's own package. The reported flag lets the dismissal hear only one value.
 * rate reports before it dismisses, so the dismiss listener's later report of 0 is dropped.
 */
package promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.share.LocaleCodes;

import dismiss.Dismissal;

/**
 * The rate-app prompt: the message and a row of stars. A rating of at least minRating stars opens
 * the app's store page; any rating, or closing the prompt, is reported to the dismissal.
 */
public class PromoDialog extends Dialog {

    public final Activity activity;
    public final PromoDialogParams params;
    public RatingBar ratingBar;
    private boolean reported;

    public PromoDialog(Activity activity, PromoDialogParams params) {
        super(activity);
        this.activity = activity;
        this.params = params;
        // Closing the prompt without rating reports 0 stars. After a rating, the flag that report
        // sets makes this call do nothing.
        setOnDismissListener(dialog -> report(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(activity);
        message.setText(params.message);
        layout.addView(message);

        ratingBar = new RatingBar(activity);
        // maxRating is a float cut to an int, so the default 5.0 shows five stars.
        ratingBar.setNumStars((int) params.maxRating);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                // The float rating is truncated, but with a step of 1 it is already whole, e.g.
                // 4.0 becomes 4.
                rate((int) rating);
            }
        });
        layout.addView(ratingBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /**
     * The user gave this many stars.
     */
    public void rate(int stars) {
        report(stars);
        dismiss();
        // With the default minRating of 3, ratings of 3, 4 or 5 open the store, and lower ones
        // only close the prompt.
        if (stars >= params.minRating) {
            String packageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // When no app handles the market scheme, the same listing opens through the web
                // store address instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    private void report(int stars) {
        if (!reported) {
            reported = true;
            if (params.dismissal != null) {
                params.dismissal.onDismissed(stars);
            }
        }
    }

    public static class PromoDialogParams {
        public final Activity activity;
        public float maxRating = 5f;
        public int minRating = 3;
        public LocaleCodes localeCode;
        public String message;
        public Dismissal dismissal;

        public PromoDialogParams(Activity activity) {
            this.activity = activity;
        }
    }
}
