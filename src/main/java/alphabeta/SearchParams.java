package alphabeta;

import com.google.common.base.Optional;

import eval.ScoreModel;
import eval.ScoredMove;

import java.util.List;

/**
 * The input of one search iteration.
 */
public class SearchParams {
  public final ScoreModel scoreModel;
  public final long timeLeftMs;
  /** The move generator ({@link resolving.Resolver}). */
  public final Optional evaluatorOption;
  public final int depth;
  /** The root moves of the previous iteration, best first, when there was one. */
  public final Optional<List<ScoredMove>> orderedMoves;

  public SearchParams(ScoreModel scoreModel, long timeLeftMs, Optional evaluatorOption, int depth,
      Optional<List<ScoredMove>> orderedMoves) {
    this.scoreModel = scoreModel;
    this.timeLeftMs = timeLeftMs;
    this.evaluatorOption = evaluatorOption;
    this.depth = depth;
    this.orderedMoves = orderedMoves;
  }
}
