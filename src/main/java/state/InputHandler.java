package state;

/**
 * Board input of a game. Held by the game context; nothing calls it yet.
 */
public interface InputHandler {
}
