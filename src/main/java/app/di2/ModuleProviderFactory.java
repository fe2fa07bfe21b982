/*
 * Serves five bindings by case index from one delegate provider. Cases 0 to 2 pass the delegate's
 * logger, time source or EmptyTextProvider through after a null check. Case 3 wraps the delegate's
 * ConfigSource in a ConfigDispatcher inside a new ConfigProvider. Case 4, and any other index,
 * builds a fixed SplashConfig.
 */
package app.di2;

import com.badlogic.gdx.graphics.Color;

import java.util.Objects;

import app.analytics.FirebaseAnalyticsLogger;
import app.campaign.ConfigDispatcher;
import app.menu.SplashConfig;
import app.config.ConfigProvider;
import app.config.ConfigSource;
import javax.inject.Provider;
import app.timing.TimeSource;

public final class ModuleProviderFactory implements Provider {
    public final int caseIndex;

    public final PurchaseContext module;

    public final Provider delegate;

    public ModuleProviderFactory(PurchaseContext module, Provider delegate, int caseIndex) {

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
                FirebaseAnalyticsLogger logger = (FirebaseAnalyticsLogger) delegate.get();
                Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable @Provides method");
                return logger;
            }

            case 1:
            {
                TimeSource timeSource = (TimeSource) delegate.get();
                Objects.requireNonNull(timeSource, "Cannot return null from a non-@Nullable @Provides method");
                return timeSource;
            }

            case 2:
            {
                // The cast requires the delegate to yield an EmptyTextProvider or a subclass of
                // it, not just any PurchaseManager2.
                EmptyTextProvider textProvider = (EmptyTextProvider) delegate.get();
                Objects.requireNonNull(textProvider, "Cannot return null from a non-@Nullable @Provides method");
                return textProvider;
            }

            case 3:
            {
                ConfigSource source = (ConfigSource) delegate.get();
                // A null source is not checked here and goes into the ConfigDispatcher as is.
                return new ConfigProvider(new ConfigDispatcher(source, 8));
            }

            case 4:
            default:
            {
                // The provided platform is not used by the splash configuration
                delegate.get();
                // Each call still asks the delegate for its value, then creates a new SplashConfig
                // with the same four values.
                return new SplashConfig(true, "splashimage.jpg", Color.WHITE, 0.8F);
            }
        }

    }

}
