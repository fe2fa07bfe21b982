/*
 * Runs the Android launcher under Robolectric through Device and checks its jobs: the ad banner on
 * a free install, purchases restored on resume, a failed buy, the prompt after start, deep links
 * and the coins a share earns. Each test starts a fresh launcher, waits frames or milliseconds for
 * it to settle, then reads state through the launch controller and its Dagger component. The
 * helpers read the purchase history from that component, turn logged Firebase Analytics events
 * into "category/name" or "category/name=value" strings, and find scene2d text buttons by label
 * across every stage.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import app.ads.PromoBannerHolder;
import app.catalog.GameStateStore;
import app.di2.BoardApplication;
import app.di2.DaggerAppComponent;
import app.rating.RatingDialog;
import app.share.LocaleCodes;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import device.Device;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import promo.PurchaseHistory;

/**
 * The launcher's jobs as a user meets them (issues 8 and 9): ads and purchases, the prompt after
 * start, deep links and the coins a share earns.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {

  @Test
  public void theBannerIsSetUpOnAFreeInstall() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      d.frames(5);
      AndroidLauncher.LaunchController launcher = ((AndroidLauncher) d.activity).launchController;
      PromoBannerHolder banner = (PromoBannerHolder) launcher.promoBanners;
      // A fresh install is free, so the banner's ad view sits in the launcher's layout and has
      // been asked for exactly one ad.
      assertEquals(GameStateStore.FREE, history(launcher).edition());
      assertSame(launcher.layout, banner.adView.getParent());
      assertEquals(1, banner.adView.getLoadRequests());
    }
  }

  @Test
  public void purchasesAreRestoredOnResumeAndTurnTheAdsOff() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      d.frames(5);
      AndroidLauncher.LaunchController launcher = ((AndroidLauncher) d.activity).launchController;
      PromoBannerHolder banner = (PromoBannerHolder) launcher.promoBanners;

      // The purchase is recorded while the app is paused, under the entitlement provider's value,
      // so only the restore that runs on resume can find it; the check just below shows the
      // edition has not changed yet.
      d.pause();
      String premium = ((DaggerAppComponent) launcher.appComponent).entitlementProvider.get().value;
      ((PurchaseManagerGoogleBilling) launcher.purchaseManager).recordPurchaseElsewhereForTest(premium);
      assertEquals(GameStateStore.FREE, history(launcher).edition());
      d.resume();
      d.frames(5);

      // After resume and a few frames the restored purchase makes the install paid, and the ad
      // view is both detached from the layout and destroyed.
      assertEquals(GameStateStore.PAID, history(launcher).edition());
      assertNull(banner.adView.getParent());
      assertTrue(banner.adView.isDestroyed());
    }
  }

  @Test
  public void buyingRemoveAdsFromTheMenuAgainstTheUnpaidStoreLeavesTheInstallFreeWithAds() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      // Two and a half seconds gets past the splash screen to the main menu, where the tap
      // coordinates below land.
      d.waitMs(2500);
      AndroidLauncher.LaunchController launcher = ((AndroidLauncher) d.activity).launchController;
      // The menu's store button asks to restore and then buy; yes does both.
      d.tap(290, 750);
      d.waitMs(300);
      // The dialog answered is the one holding the last "Yes" button found by button().
      d.tap(button(d, "Yes"));
      d.waitMs(300);

      // The store holds no purchase here, so the flow ends with no purchases, the edition still
      // free and the banner still in the layout.
      assertEquals(GameStateStore.FREE, history(launcher).edition());
      assertFalse(history(launcher).hasPurchases());
      assertSame(launcher.layout, ((PromoBannerHolder) launcher.promoBanners).adView.getParent());
    }
  }

  @Test
  public void withNoAppToPromoteTheFreeInstallIsOfferedTheUpgradeAfterStart() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      // Waiting 3.5 s lets the after-start prompt run. With no app to promote, the review dialog
      // is logged instead of the house ads one, and the promotion's session count is never
      // written.
      d.waitMs(3500);
      assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
      assertFalse(d.activity.getSharedPreferences("AppPromotionDialog", 0).contains("session_count"));
      assertTrue(analytics(d).contains("ui_events/in_app_review_dialog_shown"));
      assertFalse(analytics(d).contains("ui_events/house_ads_dialog_shown"));
    }
  }

  @Test
  public void theAppPromotionShowsEveryThirdLaunchButNotToAPaidUserNorOnceTheAppIsInstalled() {
    String promoted = "com.example.promoted";
    // Launches 1 and 2 count up and offer the upgrade; the 3rd promotes the app; 4 and 5 count up.
    for (int launch = 1; launch <= 5; launch++) {
      List<Dialog> shown = launchPromoting(promoted, false);
      assertEquals("launch " + launch, 1, shown.size());
      // Launch 3 must show a RatingDialog, the promotion; every other launch shows one dialog of
      // another kind.
      assertEquals("launch " + launch, launch == 3, shown.get(0) instanceof RatingDialog);
    }
    // The 6th is due: a paid user gets no prompt at all, and the count waits.
    assertTrue(launchPromoting(promoted, true).isEmpty());
    // Installing the promoted package in the shadow package manager makes the next launch show
    // something other than the promotion.
    PackageInfo app = new PackageInfo();
    app.packageName = promoted;
    app.applicationInfo = new ApplicationInfo();
    app.applicationInfo.packageName = promoted;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    assertFalse(launchPromoting(promoted, false).get(0) instanceof RatingDialog);
    // getInt's default of 1 is returned only when the key is absent, so reading 3 shows the count
    // is stored.
    assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("AppPromotionDialog", 0)
        .getInt("session_count", 1));
  }

  @Test
  public void aDeepLinkIsResolvedAndActedOn() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      d.frames(5);
      // The reminder notification's link, then a share link (it opens the app) carrying an app link.
      String shared = "https://renlenor.gamehub.example/links?link=https://games.example/open?ppk";
      // The share link must resolve to AndroidLauncher through the manifest's intent filters, or
      // tapping a shared link would not open the app.
      assertEquals(AndroidLauncher.class.getName(), d.activity.getPackageManager()
          .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shared)), 0).activityInfo.name);
      // Both links arrive as new intents; after a few frames each one appears in analytics as its
      // own event.
      d.intent("/notifopen/currentchallenge");
      d.intent(shared);
      d.frames(5);
      List<String> logged = analytics(d);
      assertTrue(logged.contains("ui_events/app_opened_from_notif"));
      assertTrue(logged.contains("ui_events/app_link_handled"));
    }
  }

  @Test
  public void aShareFromTheThemeShopBuildsTheLinkCreditsFiveCoinsAndTellsAnalytics() {
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      d.waitMs(2500);
      app.board.BoardStage<?, ?, ?, ?> stage = ((BoardApplication) d.listener()).boardStage;
      // Near the top of the main menu this tap opens the theme shop; the drag then scrolls to the
      // end of its list.
      d.tap(290, 50);
      d.waitMs(500);
      // The last background costs 100 coins; with none the shop offers 5 for a share.
      d.drag(240, 700, 240, 200);
      d.waitMs(1000);
      List<TextButton> buy = buttons(d, "35");
      // Several buttons can carry the same label; the one tapped is last in the order buttons()
      // walks.
      d.tap(buy.get(buy.size() - 1));
      d.waitMs(300);
      d.tap(button(d, "Yes"));
      d.waitMs(300);

      // The share offer is a platform AlertDialog, so it is reached through ShadowAlertDialog
      // rather than the scene2d stages.
      AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
      share.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      d.waitMs(300);

      // The share goes out as a chooser whose EXTRA_INTENT holds the intent actually sent, with
      // the message in EXTRA_TEXT.
      Intent chooser = shadowOf(d.activity).getNextStartedActivity();
      Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      String text = sent.getStringExtra(Intent.EXTRA_TEXT);
      assertTrue(text.contains("https://renlenor.gamehub.example/links?link="));
      // The game's link carries the shared data and, as a parameter of its own, ppk.
      Uri shareLink = Uri.parse(text.substring(text.indexOf("https://renlenor")).split("\\s")[0]);
      assertTrue(Uri.parse(shareLink.getQueryParameter("link")).getQueryParameterNames().contains("ppk"));
      // With no coins to begin with, the share leaves exactly 5 coins.
      assertEquals(5, stage.moveScreen.repository.getCoinBalance());
      // The wallet's event reaches analytics with its name and value: the wallet publishes it from
      // its worker after setting the balance, and the bus hands it on at a later frame.
      String earned = "game_events/earn_virtual_currency=5";
      // Polls at most 50 times, 100 ms apart (about 5 s), since the event only arrives some frames
      // later; on failure the final assert prints every logged event.
      for (int i = 0; i < 50 && !analytics(d).contains(earned); i++) {
        d.waitMs(100);
      }
      assertTrue(analytics(d).toString(), analytics(d).contains(earned));
    }
  }

  /**
   * Starts the app with a resolver promoting the package (its icon an asset), paid or not, lets
   * the prompt run and returns the dialogs shown meanwhile.
   */
  private static List<Dialog> launchPromoting(String promoted, boolean paid) {
    // Dialogs from earlier launches in the same test stay in ShadowDialog's list, so this count
    // marks where this launch's dialogs begin.
    int before = ShadowDialog.getShownDialogs().size();
    try (Device d = Device.start(AndroidLauncher.class, 480, 800, false)) {
      AndroidLauncher.LaunchController launcher = ((AndroidLauncher) d.activity).launchController;
      DaggerAppComponent graph = (DaggerAppComponent) launcher.appComponent;
      // The resolver is swapped in the graph before the prompt runs, so the promotion names the
      // given package.
      graph.localeResolverForTest = (locale, platform) -> new LocaleCodes(true, locale,
          new LocaleCodes.Promo("MarkerFirst.png", "Promoted", promoted));
      if (paid) {
        // Bought on another device: the restore on resume reports it.
        String premium = graph.entitlementProvider.get().value;
        ((PurchaseManagerGoogleBilling) launcher.purchaseManager).recordPurchaseElsewhereForTest(premium);
        // Pausing and resuming triggers the restore that turns the recorded purchase into a paid
        // install before the prompt is due.
        d.pause();
        d.resume();
      }
      d.waitMs(3500);
      // Copied first so the returned sublist is a view of this copy, not of the shadow's list.
      List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
      shown = shown.subList(before, shown.size());
      for (Dialog dialog : shown) {
        // Every dialog shown during this launch must still be open after the wait.
        assertTrue(dialog.isShowing());
      }
      return shown;
    }
  }

  private static PurchaseHistory history(AndroidLauncher.LaunchController launcher) {
    return ((DaggerAppComponent) launcher.appComponent).subscription();
  }

  private static List<String> analytics(Device d) {
    List<String> names = new ArrayList<>();
    for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(d.activity).getLoggedEvents()) {
      // Category and event name are joined with "/", and "=value" is added when a VALUE parameter
      // exists: category game_events, event earn_virtual_currency and value 5 give
      // "game_events/earn_virtual_currency=5".
      String name = event.params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY) + "/" + event.name;
      names.add(event.params.containsKey(FirebaseAnalytics.Param.VALUE)
          ? name + "=" + event.params.getLong(FirebaseAnalytics.Param.VALUE) : name);
    }
    return names;
  }

  private static TextButton button(Device d, String text) {
    List<TextButton> found = buttons(d, text);
    // On failure the message includes d.dump() of the scene, so a missing label can be traced.
    assertFalse("no button " + text + " in\n" + d.dump(), found.isEmpty());
    // Stages are walked in order and each tree depth-first, so this is the last matching button in
    // that order.
    return found.get(found.size() - 1);
  }

  private static List<TextButton> buttons(Device d, String text) {
    List<TextButton> found = new ArrayList<>();
    for (Stage stage : d.stages()) {
      collect(stage.getRoot(), text, found);
    }
    return found;
  }

  private static void collect(Actor actor, String text, List<TextButton> found) {
    // The label must match exactly; a TextButton is also a Group, so its children are still
    // searched below.
    if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text)) {
      found.add((TextButton) actor);
    }
    if (actor instanceof Group) {
      for (Actor child : ((Group) actor).getChildren()) {
        collect(child, text, found);
      }
    }
  }
}
