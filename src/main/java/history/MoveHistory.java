package history;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * The moves played in a game, with undo of the last one.
 */
public interface MoveHistory {

  /** Returns false when there is no move to undo. */
  boolean undoLastMove();

  List<? extends PieceMove> getMoves();

  int getMoveCount();

  boolean hasMoves();
}
