package app.support;

import app.analytics.EventPoster;
import app.event.AppEvent;
import app.event.EventListener;

/**
 * The board view's names for {@link EventPoster}: a pass is posted as a notice (6, null move
 * made), a stone as an alert (4, placement made).
 */
public final class EventHelper {
    private EventHelper() {
    }

    public static void postAccepted(int code, EventListener<AppEvent> events) {
        EventPoster.postNotice(code, events);
    }

    public static void postRejected(int code, EventListener<AppEvent> events) {
        EventPoster.postAlert(code, events);
    }
}
