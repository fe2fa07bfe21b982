package app.di2;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import purchase.PurchaseHandler;

/**
 * Kind 0 installs the purchase manager on the first event the app posts (the start), with the
 * observer that takes the store's answers and the products the handler names; later events find it
 * installed and do nothing.
 */
public final class ObserverAdapter implements Runnable {
    public final PurchaseContext context;
    public final PurchaseObserver observer;
    public final PurchaseHandler handler;
    public final int kind;

    public ObserverAdapter(PurchaseContext context, PurchaseObserver observer, PurchaseHandler handler, int kind) {
        this.context = context;
        this.observer = observer;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        PurchaseManager manager = context.purchaseManager;
        synchronized (manager) {
            if (!manager.installed()) {
                manager.install(observer, handler.getConfig(), true);
            }
        }
    }
}
