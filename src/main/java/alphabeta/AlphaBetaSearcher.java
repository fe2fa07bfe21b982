package alphabeta;

import ai.search.SearchMove;
import eval.ScoredMove;
import resolving.Resolver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Negamax alpha-beta search over the moves a {@link Resolver} generates. A generated move carries
 * the static value of the position after it, seen by the side that plays it.
 */
public class AlphaBetaSearcher {

  /**
   * Values every root move of the iteration, searching depth more plies below it, and stores the
   * moves best first in the state. Root moves are searched with the full window so that their
   * values are exact. Returns the best value.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int search(SearchState iteration, int depth, int alpha, int beta) {
    SearchParams params = iteration.params;
    long deadlineMs = System.currentTimeMillis() + params.timeLeftMs;
    Resolver resolver = (Resolver) params.evaluatorOption.get();
    ai.search.SearchState position = (ai.search.SearchState) params.scoreModel;

    List<SearchMove> moves = new ArrayList<>(resolver.resolve(position));
    if (params.orderedMoves.isPresent()) {
      final List<ScoredMove> previous = params.orderedMoves.get();
      moves.sort(Comparator.comparingInt(m -> {
        int index = previous.indexOf(m);
        return index < 0 ? Integer.MAX_VALUE : index;
      }));
    }

    List<ScoredMove> ordered = new ArrayList<>();
    for (SearchMove move : moves) {
      int value = move.getValue();
      if (depth > 0) {
        position.applyMove(move, false);
        value = -negamax(position, resolver, depth - 1, -beta, -alpha, value, deadlineMs,
            iteration);
        position.undo(false);
        if (iteration.interrupted) {
          break;
        }
      }
      move.setValue(value);
      ordered.add(move);
    }
    // Stable: equal values keep the order above.
    ordered.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
    iteration.orderedMoves = ordered;
    iteration.bestMove = ordered.isEmpty() ? null : ordered.get(0);
    return iteration.bestMove == null ? 0 : iteration.bestMove.getValue();
  }

  /**
   * The value of the position for the side to move. lastMoveValue is the value of the move that
   * led here, seen by the side that played it; it stands for a position without moves.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private int negamax(ai.search.SearchState position, Resolver resolver, int depth, int alpha,
      int beta, int lastMoveValue, long deadlineMs, SearchState iteration) {
    if (System.currentTimeMillis() > deadlineMs) {
      iteration.interrupted = true;
      return 0;
    }
    List<SearchMove> moves = resolver.resolve(position);
    if (moves.isEmpty()) {
      return -lastMoveValue;
    }
    int best = Integer.MIN_VALUE + 1;
    for (SearchMove move : moves) {
      int value = move.getValue();
      if (depth > 0) {
        position.applyMove(move, false);
        value = -negamax(position, resolver, depth - 1, -beta, -alpha, value, deadlineMs,
            iteration);
        position.undo(false);
        if (iteration.interrupted) {
          return 0;
        }
      }
      if (value > best) {
        best = value;
      }
      if (best > alpha) {
        alpha = best;
      }
      if (alpha >= beta) {
        break;
      }
    }
    return best;
  }
}
