package app.threads;

import app.util.Filter;

/**
 * Subscription filters named for the thread their subscriber expects. MAIN takes every event.
 */
public final class Threads {

    public static final Filter MAIN = event -> true;

    private Threads() {
    }
}
