package reporting;

import app.catalog.GameRules;
import app.event.EventListener;
import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * Holds the event bus and the game's sound switch for reporting (built by
 * AnalyticsServiceFactory kind 1).
 */
public final class Reporter {

    public final Logger log;
    public final EventListener events;
    public final GameRules rules;

    public Reporter(LoggerFactory loggerFactory, EventListener events, GameRules rules) {
        this.log = loggerFactory.getLogger(Reporter.class);
        this.events = events;
        this.rules = rules;
    }
}
