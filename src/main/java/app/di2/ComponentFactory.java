/*
 * Builds a new ShareComponent on each get() from the stored PurchaseContext plus fresh values from
 * an Eligibility provider and a LoggerFactory provider.
 */
package app.di2;

import app.share.Eligibility;
import javax.inject.Provider;
import app.logging.LoggerFactory;

public final class ComponentFactory implements Provider {
    public final PurchaseContext module;

    public final Provider<Eligibility> settingsProvider;

    public final Provider<LoggerFactory> sessionProvider;

    public ComponentFactory(PurchaseContext module,
        Provider<Eligibility> settingsProvider, Provider<LoggerFactory> sessionProvider) {

        this.module = module; this.settingsProvider = settingsProvider; this.sessionProvider = sessionProvider; 
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        Eligibility settings = settingsProvider.get();
        LoggerFactory loggerFactory = sessionProvider.get();
        // The providers are called settings first and logger second, but the constructor takes the
        // logger before the settings.
        return new ShareComponent(module, loggerFactory, settings);
    }

}
