package state;

/**
 * Holds the state of the running game for the side panels.
 */
public interface GameStateHolder {
}
