package promo;

import app.ads.PremiumStatus;
import app.billing.Entitlement;
import app.catalog.GameStateStore;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.RemoveAdsPurchasedEvent;
import app.purchase.PurchaseState;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import purchase.PurchaseHandler;

/**
 * The purchases the store has reported, through a purchase or a restore. The player is premium (the
 * PAID edition, no ads) once the premium product is among them; on that change the purchase state
 * is set and RemoveAdsPurchasedEvent is posted.
 */
public final class PurchaseHistory implements PurchaseObserver, PremiumStatus, PurchaseHandler {
  public final Entitlement premium;
  public final PurchaseState purchaseState;
  public final EventListener<AppEvent> eventBus;
  public final List<Transaction> purchases = new CopyOnWriteArrayList<>();

  public PurchaseHistory(Entitlement premium, PurchaseState purchaseState,
      EventListener<AppEvent> eventBus) {
    this.premium = premium;
    this.purchaseState = purchaseState;
    this.eventBus = eventBus;
  }

  public boolean hasPurchases() {
    return !purchases.isEmpty();
  }

  @Override
  public boolean isPremium() {
    for (Transaction transaction : purchases) {
      if (transaction.getIdentifier().equals(premium.value)) {
        return true;
      }
    }
    return false;
  }

  /** The premium subscription is active: the premium product was bought. */
  public boolean isActive() {
    return isPremium();
  }

  public GameStateStore edition() {
    return isPremium() ? GameStateStore.PAID : GameStateStore.FREE;
  }

  /** The store sells the premium product, which is kept once bought. */
  @Override
  public PurchaseManagerConfig getConfig() {
    PurchaseManagerConfig config = new PurchaseManagerConfig();
    config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(premium.value));
    return config;
  }

  @Override
  public void handleInstall() {
  }

  @Override
  public void handleInstallError(Throwable e) {
  }

  @Override
  public void handleRestore(Transaction[] transactions) {
    for (Transaction transaction : transactions) {
      record(transaction);
    }
  }

  @Override
  public void handleRestoreError(Throwable e) {
  }

  @Override
  public void handlePurchase(Transaction transaction) {
    record(transaction);
  }

  @Override
  public void handlePurchaseError(Throwable e) {
  }

  @Override
  public void handlePurchaseCanceled() {
  }

  /** Keeps a completed purchase once (by order id); refunded ones do not count. */
  private synchronized void record(Transaction transaction) {
    if (!transaction.isPurchased()) {
      return;
    }
    for (Transaction known : purchases) {
      if (known.getOrderId() != null && known.getOrderId().equals(transaction.getOrderId())) {
        return;
      }
    }
    boolean wasPremium = isPremium();
    purchases.add(transaction);
    if (!wasPremium && isPremium()) {
      purchaseState.setOwned(true);
      eventBus.post(new RemoveAdsPurchasedEvent());
    }
  }
}
