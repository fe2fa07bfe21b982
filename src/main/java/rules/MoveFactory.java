package rules;

/**
 * Makes the moves of a game. Held by the game context; nothing calls it yet.
 */
public interface MoveFactory<TYPE, COORD, DIM, MOVE> {
}
