/*
 * Builds a real GameController over an AIController with a square Renlenor rule config, plays
 * scripted moves into it with applyMove, then asks an IterativeAiChooser built from the Renlenor
 * move generator and policy for the next move of GameSide.SECOND. The chooser reads the game
 * state, so the scripted moves must leave SECOND to move. The checks cover legality against
 * getLegalMoves, a wall-clock limit, one expected reply and whether a move still comes after
 * passes.
 */
package ai.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.SearchConfig;
import app.di.AIController;
import app.di.AIDifficultyConfig;
import app.di.GameController;
import app.logging.LoggerFactory;
import com.google.common.base.Optional;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.settings.RenlenorRuleConfig.RenlenorScoringMethod;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import org.junit.Test;
import renlenor.search.RenlenorMoveGenerator;
import renlenor.search.RenlenorPolicy;

/** The AI as the game joins it: IterativeAiChooser with the Renlenor policy and generator. */
public class IterativeAiChooserTest {

  /**
   * One logger factory is shared by every controller and chooser these tests build.
   */
  private static final LoggerFactory LOGGERS = new LoggerFactory();

  /**
   * The board is size by size; the method selects territory or area scoring for the game.
   */
  private static GameController newGame(int size, RenlenorScoringMethod method) {
    return new GameController(LOGGERS,
        new AIController(LOGGERS, new RenlenorRuleConfig(Dimension.of(size, size), method)));
  }

  private static RenlenorPieceMove at(int row, int column) {
    return RenlenorPieceMove.create(Cell.of(row, column));
  }

  /**
   * Only the search depth varies between tests; the optional third SearchConfig value is left
   * absent.
   */
  private static IterativeAiChooser<RenlenorPieceMove> chooser(int depth) {
    return new IterativeAiChooser<>(LOGGERS, new RenlenorMoveGenerator(), null,
        new RenlenorPolicy(), new SearchConfig(10000, depth, Optional.<Long>absent()));
  }

  @Test
  public void aiAtChosenDifficultyPlaysLegalMoveWithinBudget() {
    GameController game = newGame(9, RenlenorScoringMethod.TERRITORY);
    // Seven moves, starting with the first side, leave SECOND to move, which is the side the
    // chooser is asked for.
    for (RenlenorPieceMove move : new RenlenorPieceMove[] {
        at(4, 4), at(3, 4), at(4, 3), at(3, 3), at(5, 5), at(2, 2), at(3, 5)}) {
      game.applyMove(move);
    }
    // The depth is the one the difficulty config gives VERY_HARD, so the search runs as deep as
    // the game's hardest setting asks.
    int depth = new AIDifficultyConfig(null).getSearchDepth(AIDifficulty.VERY_HARD);
    // Under 45 s left, the budget is 500 ms.
    TimeProfile clocks = TwoPlayerImmutableTimeProfile.create(30, 30);

    long start = System.currentTimeMillis();
    RenlenorPieceMove move = chooser(depth).chooseMove(game, GameSide.SECOND, clocks);
    // Wall-clock time around the single chooseMove call only.
    long elapsed = System.currentTimeMillis() - start;

    assertNotNull(move);
    assertTrue(move + " is not legal", game.getLegalMoves().contains(move));
    // The 1500 ms limit is three times the 500 ms budget stated above, leaving room for slow test
    // machines.
    assertTrue("took " + elapsed + " ms", elapsed < 1500);
    // A non-null result from applyMove shows the game accepts the chosen move.
    assertNotNull(game.applyMove(move));
  }

  @Test
  public void secondPlySeesTheThreatenedCapture() {
    // White's corner stone at a1 has one liberty left; only b1... a2 (row 1, column 0) saves it,
    // which takes a second ply to see.
    GameController game = newGame(5, RenlenorScoringMethod.TERRITORY);
    game.applyMove(at(0, 1));
    game.applyMove(at(0, 0));
    game.applyMove(at(3, 3));
    // With depth 2 the search sees the first side's capturing reply, so it should choose the
    // saving move at row 1, column 0.
    RenlenorPieceMove move = chooser(2)
        .chooseMove(game, GameSide.SECOND, TwoPlayerImmutableTimeProfile.createNoTimeLimit());
    assertEquals(at(1, 0), move);
  }

  @Test
  public void afterOpponentPassWhileBehindTheAiStillMoves() {
    GameController game = newGame(9, RenlenorScoringMethod.AREA);
    // Columns 0 to 7: the first side fills row 0 while the second side passes six times and plays
    // (5, 5) on the last turn, so the first side ends far ahead.
    for (int column = 0; column < 8; column++) {
      game.applyMove(at(0, column));
      game.applyMove(column < 7 ? RenlenorPieceMove.nullMove() : at(5, 5));
    }
    // The first side then passes, leaving SECOND, which is behind, to answer that pass.
    game.applyMove(RenlenorPieceMove.nullMove());
    assertEquals(GameSide.SECOND, game.getCurrentSide());

    // Depth 1 is enough; the test only checks that some legal move comes back.
    RenlenorPieceMove move = chooser(1)
        .chooseMove(game, GameSide.SECOND, TwoPlayerImmutableTimeProfile.createNoTimeLimit());
    assertNotNull(move);
    assertTrue(game.getLegalMoves().contains(move));
  }
}
