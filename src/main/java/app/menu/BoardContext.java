package app.menu;

import app.event.AppEvent;
import app.event.EventListener;
import app.profile.UserProfile;

/**
 * Both fields are final and set once, and neither value is checked.
 */
public class BoardContext {

    public final EventListener<AppEvent> store;
    public final UserProfile presenter;

    public BoardContext(EventListener<AppEvent> store, UserProfile presenter) {
        this.store = store;
        this.presenter = presenter;
    }
}
