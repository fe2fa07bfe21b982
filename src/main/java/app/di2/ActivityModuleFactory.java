/*
 * Serves five bindings from one class. The constructor fixes a case index, and each get() call
 * switches on it to fetch a fresh object from the delegate provider. Cases 0, 1, 3 and 4 pass the
 * delegate's result through after a cast and a null check. Case 2 instead builds a new BannerAd
 * around the delegate's Activity. Any index outside 0 to 3, negatives included, takes the case 4
 * path.
 */
package app.di2;

import android.app.Activity;

import java.util.Objects;

import app.banner.BannerAd;
import app.screen.ScreenLoader;
import app.locale.ScreenSettings;
import app.source.CatalogSource;
import javax.inject.Provider;

public final class ActivityModuleFactory implements Provider {
    public final int caseIndex;

    public final PurchaseContext module;

    public final Provider delegate;

    public ActivityModuleFactory(PurchaseContext module, Provider delegate, int caseIndex) {

        this.caseIndex = caseIndex; this.module = module; this.delegate = delegate; 
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        // Nothing is cached, so every get() asks the delegate again.
        switch (caseIndex) {

            case 0:
            {
                ActivityNavigator navigator = (ActivityNavigator) delegate.get();
                Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
                return navigator;
            }

            case 1:
            {
                ScreenLoader loader = (ScreenLoader) delegate.get();
                Objects.requireNonNull(loader, "Cannot return null from a non-@Nullable @Provides method");
                return loader;
            }

            case 2:
            {
                // This case has no null check, so a null Activity goes into the BannerAd
                // constructor as is.
                Activity activity = (Activity) delegate.get();
                BannerAd ad = new BannerAd(activity, 9);
                // Every banner from this case starts with enabled set to false.
                ad.enabled = false;
                return ad;
            }

            case 3:
            {
                CatalogSource catalog = (CatalogSource) delegate.get();
                Objects.requireNonNull(catalog, "Cannot return null from a non-@Nullable @Provides method");
                return catalog;
            }

            case 4:
            default:
            {
                ScreenSettings settings = (ScreenSettings) delegate.get();
                Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                return settings;
            }
        }

    }

}
