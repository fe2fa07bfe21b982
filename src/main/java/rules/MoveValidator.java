package rules;

/**
 * Checks moves of a game. Held by the game context; nothing calls it yet.
 */
public interface MoveValidator<TYPE, COORD, DIM, MOVE> {
}
