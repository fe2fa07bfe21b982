package rules;

/**
 * Chooses pieces of a game. Held by the game context; nothing calls it yet.
 */
public interface PieceSelector<TYPE, COORD, DIM, MOVE> {
}
