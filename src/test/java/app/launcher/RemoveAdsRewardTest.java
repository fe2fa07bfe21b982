/*
 * Builds the ad and purchase wiring on a Robolectric activity. A PurchaseHistory over the premium
 * Entitlement receives Google billing's results. A PromoBannerHolder keeps its banner inside a
 * FrameLayout. AppDependencies hands the holder, billing, entitlement and bus to MenuActionTask. A
 * catch-all subscription records each event's simple class name. Each test runs a reward action,
 * idles the main looper, and checks when the reward runnable fires, what happens to the banner,
 * and which events were posted.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.AdConfig;
import app.ads.AdSettings;
import app.ads.PromoBannerHolder;
import app.billing.Entitlement;
import app.di2.AppDependencies;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.ExecutorEventListener;
import app.event.Subscription;
import app.logging.LoggerFactory;
import app.platform.Platform;
import app.purchase.PurchaseState;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import promo.PurchaseHistory;

/**
 * The undo reward's choices: buying remove-ads waits for the store's purchase, watching an ad
 * earns the reward at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsRewardTest {

  private final List<String> received = new ArrayList<>();
  private Activity activity;
  private PurchaseManagerGoogleBilling billing;
  private PurchaseHistory history;
  private PromoBannerHolder holder;
  private FrameLayout layout;
  private AppDependencies dependencies;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    EventListener<AppEvent> bus = new ExecutorEventListener<>(Runnable::run);
    // Records every event's class name in delivery order; the second test reads the first two
    // entries.
    bus.subscribe(new Subscription<>(event -> true, event -> received.add(event.getClass().getSimpleName())));
    Entitlement premium = new Entitlement("premium");
    history = new PurchaseHistory(premium, new PurchaseState(), bus);
    billing = new PurchaseManagerGoogleBilling(activity);
    // Billing reports purchases to the history, which posts to the bus.
    billing.install(history, new PurchaseManagerConfig(), false);
    holder = new PromoBannerHolder(activity, new AdConfig("banner", "fullscreen", 4),
        new AdSettings(true, true, true), history, billing, premium, new LoggerFactory());
    layout = new FrameLayout(activity);
    // The banner gets a parent, so its removal can be seen through getParent.
    layout.addView(holder.adView);
    // What ActivityAction kind 2 subscribes when the banner is set up.
    bus.subscribe(new Subscription<>(TypeFilter.REMOVE_ADS_PURCHASED, holder::removeAds));
    // The holder, billing, entitlement and bus are what the reward actions use.
    dependencies = new AppDependencies(null, Platform.GOOGLE, null, null, null, null, holder,
        billing, premium, bus, null);
  }

  @Test
  public void buyingRemoveAdsRunsTheRewardOnlyOnceTheStoreReportsThePurchase() {
    // A one-element array lets the lambda set the flag.
    boolean[] rewarded = {false};
    Runnable reward = () -> rewarded[0] = true;
    // Asking to buy only starts the purchase: after idling, the reward has not run, the user is
    // not premium, and the banner is still attached.
    new MenuActionTask(dependencies, AppDependencies.RewardAction.BUY_PREMIUM, reward, 1).run();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(rewarded[0]);
    assertFalse(history.isPremium());
    assertSame(layout, holder.adView.getParent());

    // Reporting the purchase marks the history premium. Its bus event reaches holder::removeAds,
    // which detaches and destroys the banner, and the waiting reward runs.
    billing.recordPurchaseForTest("premium");
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(rewarded[0]);
    assertTrue(holder.isPremium());
    assertNull(holder.adView.getParent());
    assertTrue(holder.adView.isDestroyed());
    assertTrue(received.contains("RemoveAdsPurchasedEvent"));
  }

  @Test
  public void watchingTheRewardedAdEarnsTheReward() {
    boolean[] rewarded = {false};
    Runnable reward = () -> rewarded[0] = true;
    // Watching an ad does not wait for the store: after one idle the ad has been shown once and
    // the reward has run.
    new MenuActionTask(dependencies, AppDependencies.RewardAction.WATCH_AD, reward, 1).run();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(rewarded[0]);
    assertEquals(1, holder.rewardedAd.getShownCount());
    // The reward prompt is posted before the watch event.
    assertEquals("RewardPromptEvent", received.get(0));
    assertEquals("WatchAdEvent", received.get(1));
  }
}
