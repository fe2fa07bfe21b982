package ai.search;

import eval.ScoreModel;

/**
 * A game position the search plays moves on and takes them back.
 *
 * @param <M> the move type
 */
public interface SearchState<M> extends ScoreModel {

  /** With updateScore false only what the search reads is updated. */
  void applyMove(M move, boolean updateScore);

  boolean undo(boolean updateScore);
}
