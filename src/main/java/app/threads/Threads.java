package app.threads;

import app.event.ErrorEvent;
import app.util.Filter;

/**
 * Subscription filters named for the thread their subscriber expects. MAIN takes every event but an
 * error report: a refresh that fails reports one, which must not start the refresh again.
 */
public final class Threads {

    public static final Filter MAIN = event -> !(event instanceof ErrorEvent);

    private Threads() {
    }
}
