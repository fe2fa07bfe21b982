package alphabeta;

import eval.ScoredMove;

import java.util.List;

/**
 * One search iteration: its parameters and its result.
 */
public class SearchState {
  public final SearchParams params;
  /** Null when there was no move. */
  public ScoredMove bestMove;
  /** Set when the time ran out during the search. */
  public boolean interrupted;
  /** The root moves with their values, best first. */
  public List<ScoredMove> orderedMoves;

  public SearchState(SearchParams params) {
    this.params = params;
  }
}
