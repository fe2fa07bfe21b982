package store;

import app.logging.Logger;
import app.logging.LoggerFactory;
import time.Clock;

/**
 * The default store over a backing store and a clock (built by AnalyticsServiceFactory for kinds
 * other than 0 and 1).
 */
public final class DefaultStore<T> implements Store {

    public final Logger log;
    public final Clock clock;
    public final Store backing;

    public DefaultStore(LoggerFactory loggerFactory, Clock clock, Store backing) {
        this.log = loggerFactory.getLogger(DefaultStore.class);
        this.clock = clock;
        this.backing = backing;
    }
}
