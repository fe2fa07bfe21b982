/*
 * Drives the stone-placing rules through a GameController wrapped around an AIController, reading
 * the board back from the state's ArrayGrid of stones. A null from applyMove means the move was
 * refused, and the play helper fails the test on the first one. The tests cover capture, undo,
 * refusal of occupied, suicide and ko moves, the order of the legal-move list, two passes ending
 * the game, territory and area scores, and settings that restart or replay a game. Each test
 * builds fresh controllers, so no state is shared between tests.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.board.model.CellPiece;
import app.logging.LoggerFactory;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.settings.RenlenorRuleConfig.RenlenorScoringMethod;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import grid.ArrayGrid;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The rules engine as the game screen drives it: GameController over AIController. */
public class RenlenorGameTest {

  /**
   * Square board of the given size, with the default rule config for the chosen scoring method.
   */
  private static GameController newGame(int size, RenlenorScoringMethod method) {
    LoggerFactory loggers = new LoggerFactory();
    return new GameController(loggers,
        new AIController(loggers, new RenlenorRuleConfig(Dimension.of(size, size), method)));
  }

  private static RenlenorPieceMove at(int row, int column) {
    return RenlenorPieceMove.create(Cell.of(row, column));
  }

  private static Stone stoneAt(GameController controller, int row, int column) {
    // Null means an empty cell; the cast assumes the state object is the ArrayGrid of stones.
    return (Stone) ((ArrayGrid<Stone>) controller.state.getState()).pieceAt(Cell.of(row, column));
  }

  private static void play(GameController controller, RenlenorPieceMove... moves) {
    for (RenlenorPieceMove move : moves) {
      assertNotNull("refused: " + move, controller.applyMove(move));
    }
  }

  @Test
  public void stonesAlternateCaptureRemovesAndUndoRestores() {
    GameController game = newGame(5, RenlenorScoringMethod.TERRITORY);
    // The first side moves first, so (0,1) is Stone.FIRST and (0,0) is Stone.SECOND.
    play(game, at(0, 1), at(0, 0));
    assertEquals(Stone.FIRST, stoneAt(game, 0, 1));
    assertEquals(Stone.SECOND, stoneAt(game, 0, 0));
    assertEquals(GameSide.FIRST, game.getCurrentSide());

    // (1,0) and (0,1) close both neighbours of the corner (0,0). The update lists one removed cell
    // index, and the new stone as the placed piece.
    BoardUpdate capture = (BoardUpdate) game.applyMove(at(1, 0));
    List<Integer> removed = new ArrayList<>();
    capture.state.removed.forEach(removed::add);
    assertEquals(1, removed.size());
    CellPiece<Stone, Cell> placed = capture.state.placed.iterator().next();
    assertEquals(Cell.of(1, 0), placed.cell);
    assertEquals(GameSide.FIRST, capture.side);
    assertNull(stoneAt(game, 0, 0));
    // There are no second-side stones left on the board, yet the count reads 1; after undo it
    // reads 0, so it follows the capture rather than the stones on the board.
    assertEquals(1, ((AIController) game.state).countStones(GameSide.SECOND));
    assertEquals(3, game.getMoveCount());

    // Undo puts the captured stone back, removes the capturing stone, and gives the move back to
    // the first side.
    assertTrue(((AIController) game.state).undoLastMove());
    assertEquals(Stone.SECOND, stoneAt(game, 0, 0));
    assertNull(stoneAt(game, 1, 0));
    assertEquals(0, ((AIController) game.state).countStones(GameSide.SECOND));
    assertEquals(GameSide.FIRST, game.getCurrentSide());
  }

  @Test
  public void occupiedSuicideAndKoAreRefused() {
    GameController game = newGame(5, RenlenorScoringMethod.TERRITORY);
    // . B W .      Black then takes the white stone at (1,1) by playing (1,2).
    // B W . W
    // . B W .
    play(game, at(0, 1), at(0, 2), at(1, 0), at(1, 1), at(2, 1), at(2, 2), at(4, 4), at(1, 3));
    assertNull("occupied", game.applyMove(at(0, 1)));
    // The refused move is not counted.
    assertEquals(8, game.getMoveCount());

    // First side's ninth move fills the last liberty of the white stone at (1,1).
    play(game, at(1, 2));
    assertNull(stoneAt(game, 1, 1));
    // Retaking at once would repeat the earlier position, so it is refused and also left out of
    // the legal moves.
    assertNull("ko", game.applyMove(at(1, 1)));
    assertFalse(game.getLegalMoves().contains(at(1, 1)));
    // One move each elsewhere lifts the ko, so the retake at (1,1) now captures the stone at
    // (1,2).
    play(game, at(4, 0), at(3, 4));
    play(game, at(1, 1));
    assertNull("retaken", stoneAt(game, 1, 2));

    GameController corner = newGame(5, RenlenorScoringMethod.TERRITORY);
    // First side holds (0,1) and (1,0), so a second-side stone at (0,0) would have no liberty and
    // capture nothing.
    play(corner, at(0, 1), at(3, 3), at(1, 0));
    assertNull("suicide", corner.applyMove(at(0, 0)));
    // The refused suicide leaves the second side to move.
    assertEquals(GameSide.SECOND, corner.getCurrentSide());
  }

  @Test
  public void legalMovesAreEmptyCellsThenPass() {
    GameController game = newGame(3, RenlenorScoringMethod.AREA);
    play(game, at(1, 1));
    List<RenlenorPieceMove> legal = game.getLegalMoves();
    // Eight empty cells plus the pass, with the pass last at index 8 and marked by isNull.
    assertEquals(9, legal.size());
    assertFalse(legal.contains(at(1, 1)));
    assertTrue(legal.get(8).isNull());
    // Asking for legal moves changes nothing: the count stays at 1.
    assertEquals(1, game.getMoveCount());
  }

  /** Black walls off column 1 while white passes; then black passes too. */
  private static GameController wallGame(RenlenorScoringMethod method) {
    // Five rounds of a first-side stone in column 1 and a second-side pass make 10 moves with no
    // two passes in a row.
    GameController game = newGame(5, method);
    for (int row = 0; row < 5; row++) {
      play(game, at(row, 1), RenlenorPieceMove.nullMove());
    }
    return game;
  }

  @Test
  public void twoPassesEndTheGameAndTheScoreNamesTheWinner() {
    GameController territory = wallGame(RenlenorScoringMethod.TERRITORY);
    assertFalse("one pass does not end it", territory.isGameOver());
    play(territory, RenlenorPieceMove.nullMove());
    assertTrue(territory.isGameOver());
    assertSame(GameSide.FIRST, territory.getStateView().winner);
    // Territory counts the empty cells the wall encloses: column 0 has 5 and columns 2 to 4 have
    // 15, which makes 20. The second side has no stones or captures, so its 6.5 is the komi alone.
    assertEquals(20.0, territory.state.scoreOf(GameSide.FIRST), 0.0);
    assertEquals(6.5, territory.state.scoreOf(GameSide.SECOND), 0.0);
    // Twenty entries, matching the 20 territory cells rather than the 5 wall stones, and the empty
    // corner now holds the first side's territory marker.
    assertEquals(20, territory.state.stonesOf(GameSide.FIRST).size());
    assertEquals(Stone.TERRITORY_MARKER_FIRST, stoneAt(territory, 0, 0));
    assertNull("no move after the end", territory.applyMove(at(0, 0)));
    assertTrue(territory.getLegalMoves().isEmpty());

    GameController area = wallGame(RenlenorScoringMethod.AREA);
    play(area, RenlenorPieceMove.nullMove());
    // Area scoring adds the 5 wall stones to the 20 enclosed cells, giving 25.
    assertEquals(25.0, area.state.scoreOf(GameSide.FIRST), 0.0);

    // With only the komi, the second side wins.
    GameController empty = newGame(5, RenlenorScoringMethod.AREA);
    play(empty, RenlenorPieceMove.nullMove(), RenlenorPieceMove.nullMove());
    // With both sides passing at once, the score is 0 against 6.5.
    assertSame(GameSide.SECOND, empty.getStateView().winner);

    // Undo reopens a finished game.
    assertTrue(((AIController) empty.state).undoLastMove());
    assertFalse(empty.isGameOver());
  }

  @Test
  public void settingsChangeTheRulesOrRestart() {
    GameController game = newGame(5, RenlenorScoringMethod.TERRITORY);
    play(game, at(2, 2));
    RenlenorRuleConfig nine = new RenlenorRuleConfig(Dimension.of(9, 9), RenlenorScoringMethod.AREA);
    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10);

    // Applying new rules with true restarts on the 9x9 board with no moves.
    game.applySettings(settings.withCustomSettings(nine.getCustomSettingsString()), true);
    assertEquals(Dimension.of(9, 9), game.getDimensions());
    assertEquals(0, game.getMoveCount());

    play(game, at(4, 4));
    // A custom string that does not parse keeps the current 9x9 rules, yet the game still restarts
    // with zero moves.
    game.applySettings(settings.withCustomSettings("not rules"), true);
    assertEquals(Dimension.of(9, 9), game.getDimensions());
    assertEquals(0, game.getMoveCount());

    List<RenlenorPieceMove> saved = new ArrayList<>();
    saved.add(at(0, 0));
    saved.add(at(0, 1));
    // Without the rule string the setup is rejected. With the 9x9 rules and a matching dimension
    // it is accepted, and the saved moves are replayed: 2 moves, the second side's stone on (0,1).
    assertFalse(game.isValidSetup(settings, Dimension.of(5, 5), saved));
    assertTrue(game.isValidSetup(settings.withCustomSettings(nine.getCustomSettingsString()),
        Dimension.of(9, 9), saved));
    assertEquals(2, game.getMoveCount());
    assertEquals(Stone.SECOND, stoneAt(game, 0, 1));
  }
}
