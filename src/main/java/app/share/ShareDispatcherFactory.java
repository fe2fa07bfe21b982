package app.share;

import app.data.ByteSource;
import app.event.AppEvent;
import app.event.EventListener;
import app.logging.LoggerFactory;
import qd.a_2;

import java.util.Locale;

/**
 * Builds a new ShareDispatcher on every get(), calling get() on each field once in constructor
 * order. This class caches nothing, so any sharing depends on what the fields return.
 */
public final class ShareDispatcherFactory implements a_2 {
    public final a_2<LoggerFactory> loggerProvider;
    public final a_2<EventListener<AppEvent>> eventsProvider;
    public final a_2<ShareLinkService> linkBuilderProvider;
    public final a_2<ShareDispatcher.AppName> appNameProvider;
    public final a_2<Locale> localeProvider;
    public final a_2<ByteSource> dataSourceProvider;

    public ShareDispatcherFactory(a_2<LoggerFactory> loggerProvider,
                                  a_2<EventListener<AppEvent>> eventsProvider,
                                  a_2<ShareLinkService> linkBuilderProvider,
                                  a_2<ShareDispatcher.AppName> appNameProvider,
                                  a_2<Locale> localeProvider,
                                  a_2<ByteSource> dataSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.eventsProvider = eventsProvider;
        this.linkBuilderProvider = linkBuilderProvider;
        this.appNameProvider = appNameProvider;
        this.localeProvider = localeProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Declared as Object, so callers must cast to ShareDispatcher.
     */
    @Override
    public Object get() {
        LoggerFactory logger = loggerProvider.get();
        EventListener<AppEvent> events = eventsProvider.get();
        ShareLinkService linkBuilder = linkBuilderProvider.get();
        ShareDispatcher.AppName appName = appNameProvider.get();
        Locale locale = localeProvider.get();
        ByteSource dataSource = dataSourceProvider.get();

        return new ShareDispatcher(logger, events, linkBuilder, appName, locale, dataSource);
    }
}
