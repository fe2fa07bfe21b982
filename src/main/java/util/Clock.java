package util;

/**
 * A clock of the game. Held by the game context; nothing calls it yet.
 */
public interface Clock {
}
