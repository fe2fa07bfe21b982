/*
 * Creates a new ShareDispatcher on each get() from six injected providers, each queried once per
 * call.
 */
package app.share;

import app.data.ByteSource;
import app.event.AppEvent;
import app.event.EventListener;
import app.logging.LoggerFactory;
import javax.inject.Provider;

import java.util.Locale;

/**
 * Raw Provider, so get() returns Object and callers cast it to ShareDispatcher.
 */
public final class ShareDispatcherFactory implements Provider {
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<EventListener<AppEvent>> eventsProvider;
    public final Provider<ShareLinkService> linkBuilderProvider;
    /**
     * Supplies the wrapped app name; its own type keeps it apart from other String providers.
     */
    public final Provider<ShareDispatcher.AppName> appNameProvider;
    public final Provider<Locale> localeProvider;
    /**
     * Queried once per get(); the dispatcher then reads bytes from the returned source on each
     * share.
     */
    public final Provider<ByteSource> dataSourceProvider;

    public ShareDispatcherFactory(Provider<LoggerFactory> loggerProvider,
                                  Provider<EventListener<AppEvent>> eventsProvider,
                                  Provider<ShareLinkService> linkBuilderProvider,
                                  Provider<ShareDispatcher.AppName> appNameProvider,
                                  Provider<Locale> localeProvider,
                                  Provider<ByteSource> dataSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.eventsProvider = eventsProvider;
        this.linkBuilderProvider = linkBuilderProvider;
        this.appNameProvider = appNameProvider;
        this.localeProvider = localeProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // Providers are read in the same order as ShareDispatcher's constructor takes them.
        LoggerFactory logger = loggerProvider.get();
        EventListener<AppEvent> events = eventsProvider.get();
        ShareLinkService linkBuilder = linkBuilderProvider.get();
        ShareDispatcher.AppName appName = appNameProvider.get();
        Locale locale = localeProvider.get();
        ByteSource dataSource = dataSourceProvider.get();

        // No caching: each call yields a distinct dispatcher that shares whatever instances the
        // providers return.
        return new ShareDispatcher(logger, events, linkBuilder, appName, locale, dataSource);
    }
}
