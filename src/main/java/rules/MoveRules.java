package rules;

/**
 * The move rules of a game. Held by the game context; nothing calls it yet.
 */
public interface MoveRules<TYPE, COORD, DIM, MOVE> {
}
