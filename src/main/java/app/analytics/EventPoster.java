package app.analytics;

import app.event.AppEvent;
import app.event.AppEventCode;
import app.event.AppEventCodeB;
import app.event.EventListener;

/**
 * Posts a coded app event on a bus, for the analytics tracker to log: postAlert with an
 * AppEventCode code (5 turn received failure, 9 surrender succeeded, ...), postNotice with an
 * AppEventCodeB code (7 turn received invalid, 12 undo click, ...).
 */
public final class EventPoster {

    private EventPoster() {
    }

    public static void postAlert(int code, EventListener<AppEvent> bus) {
        bus.post(new AppEventCode(code));
    }

    public static void postNotice(int code, EventListener<AppEvent> bus) {
        bus.post(new AppEventCodeB(code));
    }
}
