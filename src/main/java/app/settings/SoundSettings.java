package app.settings;

import app.catalog.GameRules;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.Subscription;
import app.launcher.TypeFilter;

import com.badlogic.gdx.Preferences;

import logging.LoggerFactory;

/**
 * Sound Settings
 *
 */
public final class SoundSettings {

    public final GameRules settings;

    /**
     * Not assigned in this class; while it is unset, isSoundEnabled reports sound as on.
     */
    public Preferences preferences;

    public SoundSettings (
            LoggerFactory loggerFactory,
            EventListener<Lifecycle> events,
            GameRules settings) {

        loggerFactory.getLogger(SoundSettings.class);

        this.settings = settings;

        events.subscribe(
                new Subscription<>(
                        TypeFilter.TYPE_S,
                        event -> {
                            switch (event) {
                                case ALL_MODULES_INITIALISED:
                                    // Apply the mute state saved in the preferences
                                    this.settings.setMute(!this.isSoundEnabled());
                                    break;
                                case DESTROYING_ALL_MODULES:
                                default:
                                    break;
                            }
                        }
                )
        );
    }

    /**
     * Any runtime failure reading the stored mute flag counts as sound enabled, so sound defaults
     * to on.
     */
    public boolean isSoundEnabled () {

        try {
            return !preferences.getBoolean("mute");
        }
        catch (RuntimeException e) {
            return true;
        }
    }
}
