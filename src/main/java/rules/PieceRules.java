package rules;

/**
 * The piece rules of a game. Held by the game context; nothing calls it yet.
 */
public interface PieceRules<TYPE, COORD, DIM, MOVE> {
}
