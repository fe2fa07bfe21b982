package app.adapter;

import app.registry.ListenerRegistry;

/**
 * Hands on the value a listener registry holds.
 */
public final class ListenerAdapter<T> {
    public final ListenerRegistry<T> registry;

    public ListenerAdapter(ListenerRegistry<T> registry) {
        this.registry = registry;
    }
}
