package app.event;

/**
 * The bus as the game session sees it (it only posts).
 */
public interface GameEventSink<E> extends EventListener<E> {}
