package app.theme;

import app.event.Event;
import app.event.EventListener;

/**
 * The current board look; a change is posted on events as a ThemeChanged.
 */
public final class ThemeStore {
    public GameStateHolder current;
    public final EventListener<Event> events;

    public ThemeStore(GameStateHolder current, EventListener<Event> events) {
        this.current = current;
        this.events = events;
    }
}
