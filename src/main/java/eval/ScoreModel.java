package eval;

/**
 * A position the AI search scores.
 */
public interface ScoreModel {
}
