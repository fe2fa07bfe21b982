package app.sync;

import android.app.ProgressDialog;

import app.ads.PromoBannerHolder;
import app.event.EventListener;
import app.event.Subscription;
import app.launcher.TypeFilter;
import app.rating.ProgressController;

import com.rensalix.AndroidLauncher;

import gamehelper.GameHelper;

/**
 * kind selects the job and how first and second are cast. Kind 2 (the launcher and its event bus)
 * takes the ads off once the remove-ads product is bought; kind 4 (a GameHelper) reports a failed
 * sign-in; kind 8 (a ProgressController) hides its progress dialog.
 */
public final class ActivityAction implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public ActivityAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ActivityAction(Object first, int kind) {
        this(first, null, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                AndroidLauncher.LaunchController launcher = (AndroidLauncher.LaunchController) first;
                EventListener listener = (EventListener) second;
                PromoBannerHolder holder = (PromoBannerHolder) launcher.promoBanners;
                if (holder != null) {
                    listener.subscribe(new Subscription(TypeFilter.REMOVE_ADS_PURCHASED, holder::removeAds));
                }
                return;
            }
            case 4: {
                GameHelper gameHelper = (GameHelper) first;
                gameHelper.notifyListener(false);
                return;
            }
            case 8: {
                ProgressController controller = (ProgressController) first;
                ProgressDialog dialog = controller.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                controller.progressDialog = null;
                return;
            }
            default:
                throw new IllegalStateException("ActivityAction kind " + kind);
        }
    }
}
