package app.di;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import app.board.BoardCallback;
import app.board.BoardStage;

import java.util.List;
import java.util.Random;

/**
 * A script that simulates random play action.
 */
@AutoFactory
public class RandomPlayerScript implements BoardCallback {

  public final GameController game;
  public final boolean automated;
  /**
   * A fixed seed makes the random play repeat from run to run, and apply reseeds it whenever a new
   * game starts.
   */
  public final Random random = new Random(173593L);

  public int step = 0;

  public RandomPlayerScript(@Provided GameController game, boolean automated) {
    this.game = game;
    this.automated = automated;
  }

  @Override
  public boolean isReady() {
    return this.automated;
  }

  @Override
  public void apply(BoardStage<?, ?, ?, ?> stage) {
    // Each call runs one stage of the script, then advances step. After the settings stage the
    // count wraps to 0 and a new game starts.
    if (step == 0) {
      this.random.setSeed(173593L);
      // starting a new game.
      stage.startGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10)
          .withCustomSettings(new RenlenorRuleConfig(
              Dimension.of(19, 19), RenlenorRuleConfig.RenlenorScoringMethod.TERRITORY)
              .getCustomSettingsString()));
      stage.restartGame();
    } else if (step == 1) {
      // playing 40 moves.
      this.playRandomMoves(stage, 40);
    } else if (step == 2) {
      // playing 120 moves.
      this.playRandomMoves(stage, 120);
    } else if (step == 3) {
      // playing 160 moves.
      this.playRandomMoves(stage, 160);
    } else if (step == 4) {
      stage.showMenu();
    } else if (step == 5) {
      stage.pushScreen(stage.settingsScreen);
      stage.showOnePlayer();
    }
    step = (step + 1) % 6;
  }

  /**
   * Tries up to total moves and skips the rest once the game is over. nextInt throws on an empty
   * move list, so a running game must have a legal move.
   */
  public final void playRandomMoves(BoardStage<?, ?, ?, ?> stage, int total) {
    for (int i = 0; i < (total); i += 1) {
      // simulate move if game not over.
      if (!this.game.getStateView().isGameOver()) {
        List<RenlenorPieceMove> moves = this.game.state.getLegalMoves();
        RenlenorPieceMove move = moves.get(this.random.nextInt(moves.size()));
        this.game.applyMove(move);
      }
    }
    stage.refreshView();
  }
}
