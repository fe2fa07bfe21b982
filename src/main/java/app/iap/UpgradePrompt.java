package app.iap;

import android.app.Activity;

import app.billing.Entitlement;
import app.collect.Lists;

import com.badlogic.gdx.pay.PurchaseManager;

/**
 * Offers the premium product (no ads) in the purchase prompt; choosing it buys it.
 */
public final class UpgradePrompt {
  public final Activity activity;
  public final PurchaseManager purchaseManager;
  public final Entitlement premium;

  public UpgradePrompt(Activity activity, PurchaseManager purchaseManager, Entitlement premium) {
    this.activity = activity;
    this.purchaseManager = purchaseManager;
    this.premium = premium;
  }

  public void show() {
    new IapPrompt(activity, purchaseManager).show(Lists.listOf(premium.value), new IapPromptCallback(this, 2));
  }
}
