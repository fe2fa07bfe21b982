/*
 * Serves five bindings by case index from one delegate provider. Cases 0, 1, 3 and 4 pass the
 * delegate's value through after a cast and a null check. Case 2 instead wraps the delegate's
 * Activity in a new InstantAppLauncher. Any unmatched index, negatives included, takes the case 4
 * path and returns a PromoBannerHolder.
 */
package app.di2;

import android.app.Activity;

import java.util.Objects;

import app.launcher.NotificationSender;
import app.rating.AppInstallChecker;
import app.ads.PromoBannerHolder;
import javax.inject.Provider;

public final class ViewProviderFactory implements Provider {
    public final int caseIndex;

    public final PurchaseContext module;

    public final Provider delegate;

    public ViewProviderFactory(PurchaseContext module, Provider delegate, int caseIndex) {

        this.caseIndex = caseIndex; this.module = module; this.delegate = delegate; 
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        switch (caseIndex) {

            case 0:
            {
                AppInstallChecker checker = (AppInstallChecker) delegate.get();
                Objects.requireNonNull(checker, "Cannot return null from a non-@Nullable @Provides method");
                return checker;
            }

            case 1:
            {
                // The delegate must yield an AndroidUiHelper itself, not just any UiHelper, or the
                // cast throws.
                AndroidUiHelper helper = (AndroidUiHelper) delegate.get();
                Objects.requireNonNull(helper, "Cannot return null from a non-@Nullable @Provides method");
                return helper;
            }

            case 2:
            {
                // This case has no null check, so a null Activity is stored in the launcher as is.
                Activity activity = (Activity) delegate.get();
                return new InstantAppLauncher(activity);
            }

            case 3:
            {
                NotificationSender sender = (NotificationSender) delegate.get();
                Objects.requireNonNull(sender, "Cannot return null from a non-@Nullable @Provides method");
                return sender;
            }

            case 4:
            default:
            {
                PromoBannerHolder holder = (PromoBannerHolder) delegate.get();
                Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
                return holder;
            }
        }

    }

}
