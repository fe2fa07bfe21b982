package app.event;

/**
 * An {@link EventHandler} attached through {@link EventSource#addObserver}.
 */
public interface EventObserver extends EventHandler {}
