/*
 * Pairs an Activity with a PurchaseManager. The provider factories take it as their module, and
 * ContextProviderFactory reads its activity.
 */
package app.di2;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

@SuppressWarnings("ALL")
public class PurchaseContext {

    public final Activity activity;
    public final PurchaseManager purchaseManager;

    public PurchaseContext(Activity activity, PurchaseManager purchaseManager) {
        this.activity = activity;
        this.purchaseManager = purchaseManager;
    }

}
