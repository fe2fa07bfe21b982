package app.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.MotionEvent;

import app.boardview.BoardMargin;
import app.boardview.GridBoardView;
import app.di.SidePanelPresenter;
import app.di2.BoardApplication;
import app.logging.LoggerFactory;
import app.menu.BoardPanel;
import app.menu.NewGameScreen;
import app.widget.CellButton;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import device.Device;

import game.session.GameDriver;

import games.helper.GameHelperClient;

import gms.games.LocalPlayGames;

import leaderboard.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The board screen and the running game as a user plays them (issue 5), each through the start:
 * splash, main menu, then the board. The computer's search and the clocks run on their own threads
 * against the wall clock, so the device lets real time pass.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardJobsTest {

  @Test
  public void tapOnACellShowsTheStoneThere() {
    try (Device d = start()) {
      newTwoPlayerGame(d);
      d.tap(240, 453);
      d.waitMs(500);
      // Black's stone stands on the tapped point (cells are 37 pixels wide here).
      assertEquals(1, driver(d).played.size());
      assertEquals(1, pieces(d).getChildren().size);
      assertTrue(screenCentre(pieces(d).getChildren().first()).dst(240, 453) < 37 / 2f);
    }
  }

  @Test
  public void aFingerOnAnEmptyCellShowsTheStoneToPlaceUntilLifted() {
    try (Device d = start()) {
      newTwoPlayerGame(d);
      long down = d.clock();
      touch(d, down, MotionEvent.ACTION_DOWN, 240, 453);
      touch(d, down, MotionEvent.ACTION_MOVE, 248, 457); // within the cell: a longer move pans the board
      // While the finger is held, Black's stone shows half transparent on the point under it.
      assertEquals(1, pieces(d).getChildren().size);
      Actor marker = pieces(d).getChildren().first();
      assertEquals(0.5f, marker.getColor().a, 0f);
      assertTrue(screenCentre(marker).dst(240, 453) < 37 / 2f);
      assertTrue(driver(d).played.isEmpty());
      // Lifted: the stone is played there and the marker goes.
      touch(d, down, MotionEvent.ACTION_UP, 248, 457);
      d.waitMs(500);
      assertEquals(1, driver(d).played.size());
      assertFalse(marker.hasParent());
      assertEquals(1, pieces(d).getChildren().size);
    }
  }

  @Test
  public void theComputerRepliesToAMove() {
    try (Device d = start()) {
      d.tap(90, 50); // back to the game on the board: one player against the computer
      d.waitMs(300);
      d.tap(240, 453);
      GameDriver<?, ?, ?, ?> game = driver(d);
      waitFor(d, () -> game.played.size() == 2);
      assertEquals(2, pieces(d).getChildren().size);
      assertEquals(GameSide.FIRST, game.currentSide());
    }
  }

  @Test
  public void passGivesTheTurnToTheOtherSide() {
    try (Device d = start()) {
      newTwoPlayerGame(d);
      d.tap(panels(d).firstPanel.passButton);
      GameDriver<?, ?, ?, ?> game = driver(d);
      waitFor(d, () -> game.canAct());
      assertTrue(((RenlenorPieceMove) game.played.get(0)).isNull());
      assertEquals(GameSide.SECOND, game.currentSide());
      assertTrue(panels(d).secondPanel.passButton.isVisible());
      assertFalse(panels(d).firstPanel.passButton.isVisible());
    }
  }

  @Test
  public void twoPassesEndTheGameItsResultShowsAndTheBoardButtonsLeaveTheGame() {
    try (Device d = start()) {
      d.tap(90, 50);
      d.waitMs(300);
      BoardPanel board = (BoardPanel) stage(d).playingState;
      // While the game runs, "46" (resign) is on and "10" off.
      assertFalse(board.primaryButton.isDisabled());
      assertTrue(board.statusLabel.isDisabled());
      d.tap(panels(d).firstPanel.passButton);
      GameDriver<?, ?, ?, ?> game = driver(d);
      // The computer passes too (White leads by the komi): the game is over.
      waitFor(d, () -> game.info.over);
      assertNotNull(label(stage(d).getRoot(), "White won!"));
      // Resign goes off; "10", a fresh game like this one, comes on.
      assertTrue(board.primaryButton.isDisabled());
      assertFalse(board.statusLabel.isDisabled());
    }
  }

  @Test
  public void afterAGameAgainstTheComputerTenOpensItsSettingsAndTheNextGameIsAtTheChosenLevel() {
    try (Device d = start()) {
      d.tap(90, 50);
      d.waitMs(300);
      GameDriver<?, ?, ?, ?> game = driver(d);
      game.timeControl.timeProfile.loadState(TwoPlayerMutableTimeProfile.create(1, 30 * 60));
      waitFor(d, () -> game.info.over);
      d.tap(label(stage(d).getRoot(), "OK")); // the result dialog goes
      d.waitMs(1000);
      BoardPanel board = (BoardPanel) stage(d).playingState;
      d.tap(board.statusLabel); // "10"
      d.waitMs(300);
      NewGameScreen settings = (NewGameScreen) stage(d).onePlayerScreen;
      assertSame(settings, stage(d).peekTop());
      settings.difficultySelect.setSelectedIndex(AIDifficulty.HARD.ordinal());
      settings.sideSelect.setSelectedIndex(GameSide.SECOND.ordinal());
      d.tap(240, 717); // New Game
      // The computer, Black now, opens the game at the chosen level.
      waitFor(d, () -> game.played.size() == 1);
      assertEquals(AIDifficulty.HARD, game.settings.getDifficulty());
      assertTrue(game.settings.isAI(GameSide.FIRST));
      assertTrue(game.isHumanTurn());
    }
  }

  @Test
  public void panelsFirstLaidOutWithTheSidesReversedEachShowTheOtherSide() {
    try (Device d = start()) {
      SidePanelPresenter given = panels(d);
      // The player takes White against the computer before any panel exists: Black's first update
      // has no panel to go to yet, and the next one lands in White's place.
      SidePanelPresenter reversed = new SidePanelPresenter(new LoggerFactory(), given.uiFactory, given.assets,
          given.theme, given.gameState, given.game, () -> true, given.moveListener, given.turnState);
      Group left = new Group();
      Group right = new Group();
      reversed.updatePanels(GameSide.FIRST, left);
      reversed.updatePanels(GameSide.SECOND, right);
      reversed.updatePanels(GameSide.FIRST, left);
      assertSame(right, reversed.secondPanel.scoreLabel.getParent());
      assertEquals(String.format("%.1f", given.game.getScore(GameSide.FIRST)),
          reversed.secondPanel.scoreLabel.getText().toString());
      assertEquals(String.format("%.1f", given.game.getScore(GameSide.SECOND)),
          reversed.firstPanel.scoreLabel.getText().toString());
    }
  }

  @Test
  public void undoGivesThePassBackToTheSideToMove() {
    try (Device d = start()) {
      newTwoPlayerGame(d);
      d.tap(240, 453);
      d.waitMs(800);
      d.tap(277, 453);
      d.waitMs(800);
      d.tap(240, 490);
      d.waitMs(800);
      d.key("Z");
      d.waitMs(300);
      // Black to move again: Pass is on Black's panel and passes for Black.
      assertEquals(2, driver(d).played.size());
      assertTrue(panels(d).firstPanel.passButton.isVisible());
      assertFalse(panels(d).secondPanel.passButton.isVisible());
    }
  }

  @Test
  public void theClockRunsAgainWhenTheMenuIsLeftByBackOrByItsBackItem() {
    try (Device d = start()) {
      GameDriver<?, ?, ?, ?> game = driver(d);
      assertTrue(d.back()); // from the start menu to the game on the board
      d.waitMs(300);
      assertSame(stage(d).playingState, stage(d).peekTop());
      waitFor(d, () -> game.timeControl.getTimeLeftSec(GameSide.FIRST) < 30 * 60);

      d.tap(140, 53); // the menu: the clock stops
      d.waitMs(1500);
      long left = game.timeControl.getTimeLeftSec(GameSide.FIRST);
      d.waitMs(1500);
      assertEquals(left, game.timeControl.getTimeLeftSec(GameSide.FIRST));
      d.tap(240, 590); // "37": back to the board
      waitFor(d, () -> game.timeControl.getTimeLeftSec(GameSide.FIRST) < left);
    }
  }

  @Test
  public void beatingTheComputerAddsItsLevelsBonusToTheLeaderboardScore() {
    LocalPlayGames.reset();
    try (Device d = start()) {
      d.tap(190, 750); // the leaderboards: the player signs in to the game service
      d.waitMs(300);
      d.tap(90, 50);
      d.waitMs(300);
      GameDriver<?, ?, ?, ?> game = driver(d);
      // White, the computer (MEDIUM), has no time left: Black wins at the clock's next second.
      game.timeControl.timeProfile.loadState(TwoPlayerMutableTimeProfile.create(30 * 60, 0));
      waitFor(d, () -> game.info.over);
      assertNotNull(label(stage(d).getRoot(), "Black won! +30"));
      GameHelperClient games = (GameHelperClient) stage(d).game.gameServices;
      assertEquals(30, games.getScore(Category.FIRST));
      String board = games.leaderboardMap.entries.get(Category.FIRST).info.id;
      waitFor(d, () -> Long.valueOf(30).equals(LocalPlayGames.get().getScore(board)));
    }
  }

  @Test
  public void undoTakesBackTheMoveAndTheComputerReply() {
    try (Device d = startTv()) {
      d.key("DPAD_CENTER"); // the menu's first button: back to the game
      d.waitMs(300);
      d.tap(240, 453);
      GameDriver<?, ?, ?, ?> game = driver(d);
      waitFor(d, () -> game.played.size() == 2 && game.canAct());
      d.key("Z");
      d.waitMs(300);
      assertTrue(game.played.isEmpty());
      assertEquals(0, pieces(d).getChildren().size);

      // Another undo within five minutes asks for a reward first; the moves stay meanwhile.
      d.tap(240, 453);
      waitFor(d, () -> game.played.size() == 2 && game.canAct());
      d.key("Z");
      d.waitMs(300);
      assertNotNull(label(stage(d).getRoot(), "Need another undo?"));
      assertEquals(2, game.played.size());
    }
  }

  @Test
  public void restartStartsTheGameAgain() {
    try (Device d = startTv()) {
      d.key("DPAD_CENTER");
      d.waitMs(300);
      d.tap(240, 453);
      GameDriver<?, ?, ?, ?> game = driver(d);
      waitFor(d, () -> game.played.size() == 2);
      String before = game.info.gameId;
      d.key("R");
      d.waitMs(300);
      assertTrue(game.played.isEmpty());
      assertEquals(0, pieces(d).getChildren().size);
      assertNotEquals(before, game.info.gameId);
    }
  }

  @Test
  public void theClockRunsAndASideLosesOnTime() {
    try (Device d = start()) {
      d.tap(90, 50); // the game on the board plays 30 minutes a side
      d.waitMs(300);
      GameDriver<?, ?, ?, ?> game = driver(d);
      waitFor(d, () -> game.timeControl.getTimeLeftSec(GameSide.FIRST) < 30 * 60);
      assertEquals(30 * 60, game.timeControl.getTimeLeftSec(GameSide.SECOND));
      // Black's time nearly gone: its clock runs out while it thinks.
      game.timeControl.timeProfile.loadState(TwoPlayerMutableTimeProfile.create(2, 30 * 60));
      waitFor(d, () -> game.info.over);
      assertEquals(0, game.timeControl.getTimeLeftSec(GameSide.FIRST));
      assertNotNull(label(stage(d).getRoot(), "White won!"));
    }
  }

  @Test
  public void aGameInProgressIsSavedAndLoadedBack() {
    LocalPlayGames.reset();
    try (Device d = start()) {
      d.tap(90, 50);
      d.waitMs(300);
      d.tap(240, 453);
      GameDriver<?, ?, ?, ?> game = driver(d);
      waitFor(d, () -> game.played.size() == 2);
      // Menu, Save Game: a new snapshot on the game service's saved-games screen.
      d.tap(140, 50);
      d.waitMs(300);
      d.tap(240, 350);
      d.waitMs(300);
      answer(d, LocalPlayGames.newSnapshotResult());
      waitFor(d, () -> stage(d).peekTop() == stage(d).playingState);
      SnapshotMetadata saved = LocalPlayGames.get().getSnapshots().get(0);

      // The game goes on, then Load Game brings back the saved one.
      d.tap(92, 453);
      waitFor(d, () -> game.played.size() == 4);
      d.tap(140, 50);
      d.waitMs(300);
      d.tap(240, 470);
      d.waitMs(300);
      answer(d, LocalPlayGames.snapshotChosenResult(saved));
      waitFor(d, () -> game.played.size() == 2 && stage(d).peekTop() == stage(d).playingState);
      assertEquals(2, pieces(d).getChildren().size);
    }
  }

  @Test
  public void keysAndTheDpadMoveTheFocusAndPlaceAStone() {
    try (Device d = startTv()) {
      d.key("DPAD_CENTER");
      d.waitMs(300);
      BoardStage<?, ?, ?, ?> stage = stage(d);
      // Down from the buttons above the board into the board's cells, then along a row.
      while (!(stage.focusedActor instanceof CellButton)) {
        d.key("DPAD_DOWN");
        d.waitMs(200);
      }
      d.key("DPAD_RIGHT");
      d.waitMs(200);
      CellButton focused = (CellButton) stage.focusedActor;
      d.key("ENTER");
      d.waitMs(300);
      assertEquals(RenlenorPieceMove.create((com.rensalix.serializable.tile.Cell) focused.coordinate),
          driver(d).played.get(0));

      // Back on the board asks before leaving the game.
      assertTrue(d.back());
      d.waitMs(300);
      assertFalse(d.destroyed());
      assertNotNull(label(stage.getRoot(), "Exit game?"));
    }
  }

  // --- helpers ---

  /** The app started as on a phone, past the splash to the main menu over the board. */
  static Device start() {
    Device d = Device.start(AndroidLauncher.class, 480, 800, false);
    d.realTime = true;
    d.waitMs(2500);
    return d;
  }

  /** The same on a TV: a D-pad and no banner ads; the board's cells take the focus. */
  static Device startTv() {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class))
        .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    return start();
  }

  /** Main menu New Game, then the settings screen's New Game: two people on the device. */
  static void newTwoPlayerGame(Device d) {
    d.tap(240, 230);
    d.waitMs(300);
    d.tap(240, 717);
    d.waitMs(300);
    assertSame(stage(d).playingState, stage(d).peekTop());
  }

  static BoardStage<?, ?, ?, ?> stage(Device d) {
    return ((BoardApplication) d.listener()).boardStage;
  }

  static GameDriver<?, ?, ?, ?> driver(Device d) {
    return (GameDriver<?, ?, ?, ?>) stage(d).game.gameSession.playback;
  }

  static Group pieces(Device d) {
    return ((GridBoardView<?>) stage(d).board).pieceLayer;
  }

  static SidePanelPresenter panels(Device d) {
    return (SidePanelPresenter) ((BoardMargin) stage(d).game.boardMarginHolder.value).panels;
  }

  static Vector2 screenCentre(Actor actor) {
    Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    return actor.getStage().stageToScreenCoordinates(p);
  }

  /** One step of a touch on the screen, then a frame: Device.tap and drag lift the finger at once. */
  static void touch(Device d, long downTime, int action, int x, int y) {
    d.touch(downTime, action, x, y);
    d.frame();
  }

  /** The user's answer on the game service's screen the app opened last. */
  static void answer(Device d, Intent result) {
    Intent screen = shadowOf(d.activity).getNextStartedActivityForResult().intent;
    shadowOf(d.activity).receiveResult(screen, Activity.RESULT_OK, result);
    d.waitMs(100);
  }

  /** Frames pass (and real time, for the computer and the clocks) until the condition holds. */
  static void waitFor(Device d, BooleanSupplier condition) {
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      d.waitMs(100);
    }
    assertTrue(condition.getAsBoolean());
  }

  static Label label(Actor actor, String text) {
    if (actor instanceof Label && ((Label) actor).getText().toString().equals(text) && actor.isVisible()) {
      return (Label) actor;
    }
    if (actor instanceof Group) {
      for (Actor child : ((Group) actor).getChildren()) {
        Label found = label(child, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
