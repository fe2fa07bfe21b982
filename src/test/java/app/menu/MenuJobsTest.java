package app.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import app.board.BoardStage;
import app.di2.BoardApplication;
import app.di2.DaggerAppComponent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import device.Device;
import device.Scenes;

import games.helper.GameHelperClient;
import games.helper.SaveRequest;
import games.helper.SnapshotData;

import gms.games.LocalPlayGames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import promo.PromoDialog;
import promo.PurchaseHistory;

/**
 * The menu jobs (issue 4) as a user meets them, through the start: the main menu (splash gone) at
 * 480x800, taps at screen pixels. Main menu: header "4" [40,0], "11", "43" [240,0], "16" [340,0];
 * New Game [40,180], Save Game [40,300], Load Game [40,420], "37" [40,540]; footer "34", "1", "7"
 * [240,700], "15". The board's menu button "8" is at [90,3].
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

  static BoardStage<?, ?, ?, ?> menu(Device d) {
    d.waitMs(2500);
    BoardStage<?, ?, ?, ?> stage = ((BoardApplication) d.listener()).boardStage;
    assertSame(stage.menuScreen, stage.peekTop());
    return stage;
  }

  static void tap(Device d, int x, int y) {
    d.tap(x, y);
    d.waitMs(300);
  }

  /** Taps the actor's middle, at its screen pixels. */
  static void tap(Device d, Actor actor) {
    d.tap(actor);
    d.waitMs(300);
  }

  /** Taps the middle of the part of the list row's actor the scrolled list shows. */
  static void tapShown(Device d, Actor actor, Actor list) {
    Rectangle r = new Rectangle();
    assertTrue(Intersector.intersectRectangles(onScreen(actor), onScreen(list), r));
    tap(d, (int) (r.x + r.width / 2), (int) (r.y + r.height / 2));
  }

  /** The actor's bounds in screen pixels (y down). */
  static Rectangle onScreen(Actor actor) {
    Vector2 a = actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(0, 0)));
    Vector2 b = actor.getStage().stageToScreenCoordinates(
        actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight())));
    return new Rectangle(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y));
  }

  static boolean dialogShown(BoardStage<?, ?, ?, ?> stage) {
    for (Actor a : stage.getActors()) {
      if (a instanceof Dialog) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void everyMainMenuButtonOpensWhatItsPresenterCallNames() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      tap(d, 290, 50); // "43": the coin shop, i.e. the theme chooser
      assertSame(stage.moveScreen, stage.peekTop());
      tap(d, 190, 16); // its back button
      assertSame(stage.menuScreen, stage.peekTop());
      tap(d, 390, 50); // "16", the sound glyph: sound off, and the button shows the muted glyph
      assertTrue(Gdx.app.getPreferences("SoundSettings").getBoolean("mute"));
      assertEquals("23", stage.menuScreen.trailingButton.getText().toString());
      tap(d, 240, 230); // New Game: the settings of a new (two-player) game
      assertSame(stage.twoPlayerScreen, stage.peekTop());
      tap(d, 50, 50);
      tap(d, 240, 590); // "37": back to the board
      assertSame(stage.playingState, stage.peekTop());
      tap(d, 140, 53); // the board's menu button
      tap(d, 90, 50); // "4": the board again
      assertSame(stage.playingState, stage.peekTop());
      tap(d, 140, 53);
      tap(d, 290, 750); // "7": remove ads, asked first
      assertTrue(dialogShown(stage));
    }
  }

  @Test
  public void elevenSharesTheMessageWithTheGamesLinkInIt() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      menu(d);
      tap(d, 190, 50); // "11"
      AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
      share.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      d.waitMs(300);
      Intent sent = shadowOf(d.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      String text = sent.getStringExtra(Intent.EXTRA_TEXT);
      assertTrue(text, text.startsWith("Hey, I'm playing this awesome "));
      // The link (on the example server) in the text's place, its app link on the games.example host.
      assertTrue(text, text.contains(" Play now at https://renlenor.gamehub.example/links?link=https%3A%2F%2Fgames.example%2Fopen%3F"));
      assertEquals(text, sent.getStringExtra(Intent.EXTRA_SUBJECT));
      assertTrue(FirebaseAnalytics.getInstance(d.activity).getLoggedEvents().stream()
          .anyMatch(event -> event.name.equals("game_sharing")));
    }
  }

  @Test
  public void thirtyFourOpensTheAchievementsScreen() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      menu(d);
      tap(d, 90, 750); // "34"
      assertEquals(LocalPlayGames.ACTION_ACHIEVEMENTS,
          shadowOf(d.activity).getNextStartedActivityForResult().intent.getAction());
    }
  }

  @Test
  public void fifteenOpensTheProfilePageWhoseLastButtonAsksForARating() {
    RuntimeEnvironment.getApplication().getSharedPreferences("CoinWallet", Context.MODE_PRIVATE).edit()
        .putInt("coin_balance", 50).commit();
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      tap(d, 390, 750); // "15"
      ProfilePage profile = stage.profileScreen;
      assertSame(profile, stage.peekTop());
      assertEquals("Pupil", profile.levelLabel.getText().toString());
      assertEquals("0 / 100", profile.expLabel.getText().toString());
      assertEquals("50 \u8353", profile.balanceLabel.getText().toString());
      tap(d, 390, 50); // "4": back to the menu, and the rating prompt
      assertSame(stage.menuScreen, stage.peekTop());
      assertTrue(ShadowDialog.getShownDialogs().stream()
          .anyMatch(dialog -> dialog instanceof PromoDialog && dialog.isShowing()));
    }
  }

  @Test
  public void thePaidEditionsTwentyEightShowsTheBalanceAndOffersCoinsForAShare() {
    // The paid edition: the store reports the purchase before the game's screens are made.
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false, activity -> {
      AndroidLauncher.LaunchController launcher = ((AndroidLauncher) activity).launchController;
      PurchaseHistory purchases = ((DaggerAppComponent) launcher.appComponent).pauseProvider.get();
      launcher.purchaseManager.install(purchases, purchases.getConfig(), true);
      ((PurchaseManagerGoogleBilling) launcher.purchaseManager).recordPurchaseForTest(purchases.premium.value);
    })) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      tap(d, stage.menuScreen.paidButton); // "28"
      assertTrue(dialogShown(stage));
      assertTrue(Scenes.dump(List.of(stage)).contains("Your current game coin balance is 0."));
    }
  }

  @Test
  public void settingsScreenIsFilledFromTheStoredSettingsAndStartsTheGameItSets() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      tap(d, 240, 230);
      NewGameScreen screen = (NewGameScreen) stage.twoPlayerScreen;
      screen.widthSelector.setSelectedIndex(1);
      tap(d, 240, 717); // New Game
      assertSame(stage.playingState, stage.peekTop());
      TwoPlayerBoardGameSettings started = stage.game.settingsProvider.get();
      assertEquals(screen.buildSettings().getCustomSettings(), started.getCustomSettings());

      screen.widthSelector.setSelectedIndex(0);
      tap(d, 140, 53);
      tap(d, 240, 230);
      assertSame(screen, stage.peekTop());
      assertEquals(1, screen.widthSelector.getSelectedIndex());
    }
  }

  /**
   * The local save slots, which Save Game and Load Game open where no game service keeps saved
   * games (BoardStage.showSaveLoad): a slot keeps the game and gives it back.
   */
  @Test
  public void aSaveSlotKeepsTheGameAndLoadsItBack() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      SaveLoadScreen slots = stage.saveLoadScreen;
      byte[] game = stage.game.saveGameSource.dataProvider.get();
      boolean[] saved = new boolean[1];
      slots.request = new SaveRequest(new SnapshotData("Move 0", game, null), () -> saved[0] = true, null, false);
      stage.pushScreen(slots);
      d.waitMs(300);
      tap(d, slots.slotButtons[1]);
      assertTrue(saved[0]);

      List<SnapshotData> loaded = new ArrayList<>();
      slots.request = new SaveRequest(new SnapshotData("", new byte[0], null), null, loaded::add, true);
      tap(d, slots.slotButtons[0]); // an empty slot gives nothing back
      tap(d, slots.slotButtons[1]);
      assertEquals(1, loaded.size());
      assertArrayEquals(game, loaded.get(0).contents);
      assertEquals("Move 0", loaded.get(0).description);

      // A slot that cannot be written (a folder stands where its file goes) does not report a save.
      saved[0] = false;
      slots.request = new SaveRequest(new SnapshotData("Move 0", game, null), () -> saved[0] = true, null, false);
      Gdx.files.local(slots.bundle.name + "/" + slots.bundle.keyFor(slots.slotName(0))).mkdirs();
      tap(d, slots.slotButtons[0]);
      assertFalse(saved[0]);
    }
  }

  @Test
  public void walletShowsTheStoredCoinsAndABuySpendsThem() {
    RuntimeEnvironment.getApplication().getSharedPreferences("CoinWallet", Context.MODE_PRIVATE).edit()
        .putInt("coin_balance", 50).commit();
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      tap(d, 290, 50);
      ThemeChooserScreen shop = stage.moveScreen;
      assertEquals("50\u8353", shop.titleLabel.getText().toString());

      // The fourth background costs 20 coins: scroll to it and buy it.
      shop.scrollPane.setFlingTime(0); // a slow drag: the list stops where it is let go
      d.drag(240, 650, 240, 250);
      assertEquals(20, shop.items.get(3).getValue());
      tapShown(d, shop.buttons.get(3), shop.scrollPane);
      assertEquals("30\u8353", shop.titleLabel.getText().toString());
      assertEquals(30, Gdx.app.getPreferences("CoinWallet").getInteger("coin_balance"));
      assertEquals("33", shop.buttons.get(3).getText().toString()); // owned now
    }
  }

  @Test
  public void walletShortOfCoinsBuysNothingAndOffersCoinsForAShare() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      tap(d, 290, 50);
      ThemeChooserScreen shop = stage.moveScreen;
      shop.scrollPane.setFlingTime(0); // a slow drag: the list stops where it is let go
      d.drag(240, 650, 240, 250);
      tapShown(d, shop.buttons.get(3), shop.scrollPane); // 20 coins, none held
      assertTrue(dialogShown(stage));
      assertEquals("0\u8353", shop.titleLabel.getText().toString());
      assertEquals("35", shop.buttons.get(3).getText().toString());
    }
  }

  @Test
  public void themeChooserAppliesAndStoresTheChosenBackground() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      tap(d, 290, 50);
      ThemeChooserScreen shop = stage.moveScreen;
      tap(d, shop.buttons.get(1)); // "dark", free
      assertEquals("background_dark.jpg", Gdx.app.getPreferences("background.jpg").getString("theme"));
      Texture dark = stage.game.assets.get("background_dark.jpg", Texture.class);
      assertSame(dark, ((TextureRegionDrawable) stage.background.getDrawable()).getRegion().getTexture());
    }
  }

  @Test
  public void desktopMenuKeyShortcutsAct() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      BoardStage<?, ?, ?, ?> stage = menu(d);
      GameHelperClient games = (GameHelperClient) stage.game.gameServices;
      tap(d, 90, 50);
      // The shortcut needs SYM held (Device.key presses and lets go of one key), so the keys go to
      // the app's input as the keyboard hands them on.
      InputProcessor keys = Gdx.input.getInputProcessor();
      keys.keyDown(Input.Keys.S);
      keys.keyUp(Input.Keys.S);
      d.waitMs(300);
      assertNull(games.gameData); // S alone is no shortcut
      keys.keyDown(Input.Keys.SYM);
      keys.keyDown(Input.Keys.S); // Save Game
      d.waitMs(300);
      assertNotNull(games.gameData);
    }
  }
}
