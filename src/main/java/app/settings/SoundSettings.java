package app.settings;

import app.catalog.GameRules;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.Subscription;
import app.launcher.TypeFilter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import app.logging.LoggerFactory;

/**
 * Sound Settings
 *
 */
public final class SoundSettings {

    public final GameRules settings;

    /**
     * Opened when every module is initialised; while it is unset, isSoundEnabled reports sound as on.
     */
    public Preferences prefs;

    public SoundSettings (
            LoggerFactory loggerFactory,
            EventListener<Lifecycle> events,
            GameRules settings) {

        loggerFactory.getLogger(SoundSettings.class);

        this.settings = settings;

        events.subscribe(
                new Subscription<>(
                        TypeFilter.LIFECYCLE,
                        event -> {
                            switch (event) {
                                case ALL_MODULES_INITIALISED:
                                    // Apply the mute state saved in the preferences
                                    this.prefs = Gdx.app.getPreferences("SoundSettings");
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
            return !prefs.getBoolean("mute");
        }
        catch (RuntimeException e) {
            return true;
        }
    }

    /**
     * Applies the saved mute flag to the game's sound and says whether sound is now muted.
     */
    public boolean updateMute () {
        boolean muted = !isSoundEnabled();
        settings.setMute(muted);
        return muted;
    }
}
