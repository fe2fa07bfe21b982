/*
 * Serves three pass-through bindings by case index: the delegate's ServiceBinder for 0, its
 * ShareLauncher for 1, and its ShareLinkHandler for 2 or any other index. Each result is cast and
 * null-checked, and the delegate is asked again on every get().
 */
package app.di2;

import java.util.Objects;

import app.share.ShareLauncher;
import app.service.ServiceBinder;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
    public final int caseIndex;

    public final PurchaseContext module;

    public final Provider delegate;

    public ServiceProviderFactory(PurchaseContext module, Provider delegate,
        int caseIndex) {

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
                ServiceBinder binder = (ServiceBinder) delegate.get();
                Objects.requireNonNull(binder, "Cannot return null from a non-@Nullable @Provides method");
                return binder;
            }

            case 1:
            {
                ShareLauncher launcher = (ShareLauncher) delegate.get();
                Objects.requireNonNull(launcher, "Cannot return null from a non-@Nullable @Provides method");
                return launcher;
            }

            case 2:
            default:
            {
                // ShareLinkHandler is the owner type whose executor and activity
                // ShareClickListener uses.
                ShareLinkHandler handler = (ShareLinkHandler) delegate.get();
                Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
                return handler;
            }
        }

    }

}
