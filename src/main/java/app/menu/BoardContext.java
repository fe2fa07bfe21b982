/*
 * Bundles the app event listener and the user profile so board code can receive both as one value.
 */
package app.menu;

import app.event.AppEvent;
import app.event.EventListener;
import app.profile.UserProfile;

public class BoardContext {

    public final EventListener<AppEvent> eventBus;
    public final UserProfile profile;

    public BoardContext(EventListener<AppEvent> eventBus, UserProfile profile) {
        this.eventBus = eventBus;
        this.profile = profile;
    }
}
