package engine;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import boards.BoardSnapshot;
import grid.GridView;
import outcome.SavedGame;

import java.util.List;

/**
 * The rules of a two-player board game: whose turn it is, the moves played and legal, the result,
 * and the pieces on the board.
 */
public interface BoardEngine<
    TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

  GameSide getCurrentSide();

  /** The moves played so far. */
  List<MOVE> getMoves();

  List<MOVE> getLegalMoves();

  SavedGame getResult();

  void restart();

  void play(PieceMove move);

  boolean isLegal(MOVE move);

  GridView<TYPE, COORD, DIM> getCellMarks();

  default BoardSnapshot<TYPE, COORD, DIM> getState() {
    return getCellMarks();
  }

  default SavedGame getStatus() {
    return getResult();
  }

  default boolean isGameOver() {
    return getResult().isOver();
  }

  default void playMove(PieceMove move) {
    play(move);
  }

  @SuppressWarnings("unchecked")
  default boolean canPlay(PieceMove move) {
    return isLegal((MOVE) move);
  }
}
