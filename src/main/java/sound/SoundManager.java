/*
 * Subscribes to the event bus when constructed, with a test that passes only CustomSoundEvent and
 * play as the handler. play reads the sound setting each time it runs, so muting or unmuting
 * applies from the next event without subscribing again.
 */
package sound;

import app.event.AppEvent;
import app.event.CustomSoundEvent;
import app.event.EventListener;
import app.event.Subscription;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.settings.SoundSettings;

/**
 * Plays the sound on each CustomSoundEvent the app posts, unless the player muted sound.
 */
public final class SoundManager {

    public final Logger log;
    public final SoundSettings settings;
    public final SoundSource source;

    public SoundManager(LoggerFactory loggerFactory, SoundSettings settings, EventListener<AppEvent> events, SoundSource source) {
        this.log = loggerFactory.getLogger(SoundManager.class);
        this.settings = settings;
        this.source = source;
        events.subscribe(new Subscription<AppEvent>(event -> event instanceof CustomSoundEvent, this::play));
    }

    public void play() {
        if (settings.isSoundEnabled()) {
            source.play();
        }
    }
}
