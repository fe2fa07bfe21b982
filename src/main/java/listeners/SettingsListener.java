package listeners;

import app.catalog.GameRules;
import app.event.EventListener;
import app.event.Lifecycle;
import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * The settings module's hold on the lifecycle bus and the game's sound switch (built by
 * SettingsProvider for any variant other than 0).
 */
public final class SettingsListener {

    public final EventListener<Lifecycle> events;
    public final GameRules rules;
    public final Logger log;

    public SettingsListener(EventListener<Lifecycle> events, GameRules rules, LoggerFactory loggerFactory) {
        this.events = events;
        this.rules = rules;
        this.log = loggerFactory.getLogger(SettingsListener.class);
    }
}
