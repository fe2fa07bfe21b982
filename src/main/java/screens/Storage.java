package screens;

/**
 * Storage of the game screen. Held by the game context; nothing calls it yet.
 */
public interface Storage {
}
