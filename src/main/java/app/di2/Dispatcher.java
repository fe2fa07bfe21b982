package app.di2;

import app.util.Filter;

/**
 * Subscription filters for the purchase manager's subscriber. DEFAULT takes every event.
 */
public final class Dispatcher {

    public static final Filter DEFAULT = event -> true;

    private Dispatcher() {
    }
}
