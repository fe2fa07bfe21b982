package rules;

/**
 * Makes the pieces of a game. Held by the game context; nothing calls it yet.
 */
public interface PieceFactory<TYPE, COORD, DIM, MOVE> {
}
