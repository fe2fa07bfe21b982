package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.board.BoardStage;
import app.di2.BoardApplication;

import com.badlogic.gdx.Gdx;

import device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as a user sees it (issue 6): the splash screen, then the main menu over the board, the
 * launch counted, and a tap through the menu's New Game starting a new game on the board.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

  @Test
  public void startShowsSplashThenMenuAndNewGameStartsOnTheBoard() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      d.frames(10);
      BoardStage<?, ?, ?, ?> stage = ((BoardApplication) d.listener()).boardStage;
      assertSame(stage.splashScreen, stage.peekTop());
      assertEquals(1, Gdx.app.getPreferences("launchCount").getInteger("launchCount"));

      d.waitMs(2000);
      assertSame(stage.menuScreen, stage.peekTop());
      String defaultGame = stage.game.saveGameSource.nameProvider.get();

      // New Game opens the new-game settings; their New Game starts the game on the board.
      d.tap(240, 230);
      d.waitMs(500);
      d.tap(240, 717);
      d.waitMs(500);
      assertSame(stage.playingState, stage.peekTop());
      assertNotNull(stage.game.settingsProvider.get());
      assertNotEquals(defaultGame, stage.game.saveGameSource.nameProvider.get());
    }
  }
}
