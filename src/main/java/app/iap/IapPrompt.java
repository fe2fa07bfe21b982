package app.iap;

import android.app.Activity;
import android.app.AlertDialog;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;

import java.util.List;

/**
 * Offers the in-app products in a list dialog, each under the name the store gives it (its id when
 * the store gives none); the one chosen goes to the callback.
 */
public final class IapPrompt {
  public final Activity activity;
  public final PurchaseManager purchaseManager;

  public IapPrompt(Activity activity, PurchaseManager purchaseManager) {
    this.activity = activity;
    this.purchaseManager = purchaseManager;
  }

  public void show(final List<String> productIds, final IapPromptCallback callback) {
    String[] names = new String[productIds.size()];
    for (int i = 0; i < names.length; i++) {
      Information information = purchaseManager.getInformation(productIds.get(i));
      String name = information == null ? null : information.getLocalName();
      names[i] = name == null ? productIds.get(i) : name;
    }
    new AlertDialog.Builder(activity)
        .setItems(names, (dialog, which) -> callback.onChosen(productIds.get(which)))
        .show();
  }
}
