// Stand-in for gdx-pay's Google Play billing backend (gdx-pay-android-googlebilling, not served by any
// registry here: it needs Google's Play Billing library). There is no billing service here, so it
// answers unpaid: nothing is owned, a purchase fails through the PurchaseObserver, a restore restores
// nothing. Only a test may record a purchase, through recordPurchaseForTest or
// recordPurchaseElsewhereForTest; no app code calls them.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.ItemAlreadyOwnedException;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private final List<Transaction> owned = new ArrayList<>();
    private PurchaseObserver observer;
    private boolean installed;

    /** The activity the store's purchase screen would be shown over; there is no such screen here. */
    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        this.installed = true;
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return installed;
    }

    @Override
    public void dispose() {
        installed = false;
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        if (!installed) {
            throw new GdxPayException("Purchase manager is not installed");
        }
        if (findOwned(identifier) != null) {
            observer.handlePurchaseError(new ItemAlreadyOwnedException());
            return;
        }
        observer.handlePurchaseError(new GdxPayException("Google Play billing is not available: " + identifier));
    }

    /** Reports what is owned; before install there is nobody to report to, and nothing is owned anyway. */
    @Override
    public void purchaseRestore() {
        if (!installed) {
            return;
        }
        observer.handleRestore(owned.toArray(new Transaction[0]));
    }

    /** No product information without the billing service. */
    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }

    /** For tests only: records a completed purchase of the product, as the store would after payment. */
    public void recordPurchaseForTest(String identifier) {
        Transaction transaction = recordPurchaseElsewhereForTest(identifier);
        if (installed) {
            observer.handlePurchase(transaction);
        }
    }

    /**
     * For tests only: records a purchase made elsewhere (another device on the same account), which
     * the store reports only when asked, on a restore.
     */
    public Transaction recordPurchaseElsewhereForTest(String identifier) {
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setOrderId("test-order-" + (owned.size() + 1));
        transaction.setPurchaseTime(new Date());
        owned.add(transaction);
        return transaction;
    }

    private Transaction findOwned(String identifier) {
        for (Transaction transaction : owned) {
            if (transaction.getIdentifier().equals(identifier)) {
                return transaction;
            }
        }
        return null;
    }
}
