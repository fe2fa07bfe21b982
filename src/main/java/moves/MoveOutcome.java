package moves;

/**
 * What applying a move gives back.
 */
public interface MoveOutcome {
}
