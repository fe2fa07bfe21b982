package app.event;

/**
 * Anything that travels on an {@link EventListener} bus.
 */
public interface Event {}
