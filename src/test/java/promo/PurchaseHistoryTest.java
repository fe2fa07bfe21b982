/*
 * Drives PurchaseHistory through the Google billing purchase manager it is installed on, and
 * listens on an event bus for the remove-ads reward. Each test gets fresh instances.
 * installBilling subscribes the reward recorder before installing, so any event raised during
 * install or later is counted. Owned purchases come only from recordPurchaseForTest; a plain
 * purchase() leaves nothing owned, and purchaseRestore() reports what was recorded to the history.
 */
package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.billing.Entitlement;
import app.catalog.GameStateStore;
import app.di2.Dispatcher;
import app.di2.ObserverAdapter;
import app.di2.PurchaseContext;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.ExecutorEventListener;
import app.event.StartEvent;
import app.event.Subscription;
import app.launcher.TypeFilter;
import app.purchase.PurchaseState;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The edition follows what the billing backend reports: nothing is owned until a purchase is
 * recorded, and only the premium product makes the install PAID.
 */
public class PurchaseHistoryTest {

  /**
   * Runnable::run as the executor runs each task inline on the calling thread, so events are
   * delivered before the assertions run.
   */
  private final EventListener<AppEvent> bus = new ExecutorEventListener<>(Runnable::run);
  private final List<String> received = new ArrayList<>();
  private final PurchaseState state = new PurchaseState();
  private final PurchaseHistory history = new PurchaseHistory(new Entitlement("premium"), state, bus);
  private final PurchaseManagerGoogleBilling billing = new PurchaseManagerGoogleBilling(null);

  @Before
  public void installBilling() {
    // Each REMOVE_ADS_PURCHASED event adds one entry, so received.size() counts rewards.
    bus.subscribe(new Subscription<>(TypeFilter.REMOVE_ADS_PURCHASED, () -> received.add("reward")));
    billing.install(history, new PurchaseManagerConfig(), false);
  }

  @Test
  public void buyingAgainstTheUnpaidBackendLeavesTheInstallFree() {
    billing.purchase("premium");
    billing.purchaseRestore();

    assertFalse(history.isPremium());
    assertFalse(history.hasPurchases());
    assertEquals(GameStateStore.FREE, history.edition());
    assertTrue(received.isEmpty());
  }

  @Test
  public void aRecordedPremiumPurchaseMakesTheInstallPaidOnce() {
    // Recording and then restoring both report the same purchase, yet it is counted once, both in
    // purchases and in rewards.
    billing.recordPurchaseForTest("premium");
    billing.purchaseRestore();

    assertTrue(history.isPremium());
    assertTrue(state.isOwned());
    assertEquals(GameStateStore.PAID, history.edition());
    assertEquals(1, history.purchases.size());
    assertEquals(1, received.size());
  }

  @Test
  public void anotherProductCountsAsAPurchaseButNotAsPremium() {
    // There is no restore here: recording alone reaches the history.
    billing.recordPurchaseForTest("coins");

    assertTrue(history.hasPurchases());
    assertFalse(history.isPremium());
    assertTrue(received.isEmpty());
  }

  @Test
  public void thePurchaseManagerIsInstalledAtStartAndItsRestoreFindsEarlierPurchases() {
    PurchaseManagerGoogleBilling restarted = new PurchaseManagerGoogleBilling(null);
    restarted.recordPurchaseForTest("premium");
    // The adapter ties the restarted manager to the history; on the start event it installs the
    // manager, which until then reports not installed.
    bus.subscribe(new Subscription<>(Dispatcher.DEFAULT,
        new ObserverAdapter(new PurchaseContext(null, restarted), history, history, 0)));
    assertFalse(restarted.installed());

    ((EventListener) bus).post(new StartEvent());
    restarted.purchaseRestore();

    assertTrue(restarted.installed());
    assertTrue(history.isPremium());
    assertEquals(1, received.size());
  }
}
