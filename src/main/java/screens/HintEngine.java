package screens;

/**
 * Gives move hints. Held by the game context; nothing calls it yet.
 */
public interface HintEngine {
}
