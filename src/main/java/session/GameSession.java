package session;

/**
 * A game the player is about to play; start() begins it.
 */
public interface GameSession {
    void start();
}
