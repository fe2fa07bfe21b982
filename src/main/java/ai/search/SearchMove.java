package ai.search;

import eval.ScoredMove;

/**
 * A candidate move handed out by a move generator.
 */
public interface SearchMove extends ScoredMove {
}
