/*
 * Shows a small promotion dialog with a title, an icon and two text buttons, all taken from a
 * PromoDialogParams. onCreate inflates the layout, fills in the texts and colours, and attaches
 * this dialog as the listener for both buttons. The negative button only dismisses. The positive
 * button dismisses, hands a Callback of this dialog to the environment's executor, and records an
 * analytics event. Environment bundles the services the dialog uses, and PromoDialogParams carries
 * the texts, the keys and the optional icon and negative-button mode.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import callback.Callback;

import com.rensalix.renlenor.R;

import compat.CompatDialog;

import app.event.AppEvent;
import app.event.EventListener;

import java.util.concurrent.Executor;

import res.ResourceColors;

import app.share.Analytics;
import app.share.PackageChecker;

public class RatingDialog extends CompatDialog implements View.OnClickListener {

    public final Context context;
    public final PromoDialogParams params;

    public TextView titleView;
    public TextView negativeButton;
    public TextView positiveButton;
    public ImageView iconView;

    /**
     * Copied from params in the constructor, so changing params.negativeMode afterwards does not
     * reach the dialog; the value 1 hides the negative button in onCreate.
     */
    public int negativeMode;
    public SharedPreferences preferences;
    /**
     * The install prompt shows once every sessionInterval sessions (1: every session).
     */
    public int sessionInterval = 3;

    public RatingDialog(Context context, PromoDialogParams params) {
        super(context, 0);

        this.context = context;
        this.params = params;
        this.negativeMode = params.negativeMode;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_rating_button_negative) {
            dismiss();

        } else if (v.getId() == R.id.dialog_rating_button_positive) {
            dismiss();
            // The Callback runs on the executor's thread, so its work can happen after the dialog
            // is gone. The analytics call below does not wait for the Callback and runs on the
            // click thread right after posting.
            this.params.environment.executor.execute(new Callback(this, 15));

            PromoDialogParams params = this.params;
            // The second argument is this app's package name with every dot turned into an
            // underscore, for example a.b.c becomes a_b_c.
            params.environment.analytics.track(params.analyticsKey, context.getPackageName().replace(".", "_"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android rejects feature requests once content has been added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background means only the layout's own views are drawn over
        // what lies behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x0));
        setContentView(R.layout.promotion_dialog);

        titleView = findViewById(R.id.dialog_rating_title);
        negativeButton = findViewById(R.id.dialog_rating_button_negative);
        positiveButton = findViewById(R.id.dialog_rating_button_positive);
        iconView = findViewById(R.id.dialog_rating_icon);

        titleView.setText(params.title);
        positiveButton.setText(params.positiveText);
        negativeButton.setText(params.negativeText);

        TypedValue value = new TypedValue();
        // With resolveRefs true the accent attribute is followed through references to its final
        // value. When it ends in a colour, value.data holds that colour as packed ARGB.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);

        int primaryColor = value.data;
        titleView.setTextColor(ResourceColors.getColor(context, R.color.black));
        positiveButton.setTextColor(primaryColor);
        negativeButton.setTextColor(ResourceColors.getColor(context, R.color.grey_500));

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();

        // The app icon is looked up even when params.icon is set; it is only used as the fallback
        // when params.icon is null.
        Drawable icon = packageManager.getApplicationIcon(applicationInfo);

        iconView.setImageDrawable(params.icon != null
                ? params.icon
                : icon);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // GONE removes the button from the layout so it takes no space. Any negativeMode other
        // than 1 leaves it visible.
        if (negativeMode == 1)
            negativeButton.setVisibility(View.GONE);
    }

    /**
     * The positive button's job (callback.Callback kind 15): the promoted app's store page, with
     * this app as the referrer.
     */
    public void openPromotedApp() {
        params.environment.analytics.openStorePage(params.targetPackage, context.getPackageName());
    }

    public static final class Environment {

        public final Analytics analytics;
        public final EventListener<AppEvent> listeners;
        /**
         * Filled from the constructor argument named installChecker.
         */
        public final PackageChecker installedApps;
        public final Executor executor;

        public Environment(Analytics analytics, EventListener<AppEvent> listeners, PackageChecker installChecker, Executor executor) {
            this.analytics = analytics;
            this.listeners = listeners;
            this.installedApps = installChecker;
            this.executor = executor;
        }
    }

    public static class PromoDialogParams {
        public final Environment environment;
        public final Context context;
        public final String title;
        public final String positiveText;
        public final String negativeText;
        public final String analyticsKey;
        /** The promoted app's package: the install prompt is not shown while it is installed. */
        public final String targetPackage;

        // Set of optional fields
        public Drawable icon;
        /**
         * Defaults to 1, which hides the negative button unless the caller sets another value
         * before the dialog is constructed.
         */
        public int negativeMode = 1;

        public PromoDialogParams(Environment dependencies, Context context, String title, String positiveText, String negativeText, String analyticsKey) {
            this.environment = dependencies;
            this.context = context;
            this.analyticsKey = analyticsKey;
            // targetPackage receives the same string as analyticsKey; the constructor has no
            // separate argument for it.
            this.targetPackage = analyticsKey;

            this.title = title;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
        }
    }
}
