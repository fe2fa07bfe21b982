package app.callback;

import app.menu.CoinWallet;

import com.badlogic.gdx.Gdx;

/**
 * Lifecycle handlers, by kind. Kind 3 (target a CoinWallet, on app start) opens the wallet's
 * preferences and reads the stored coin balance.
 */
public final class EventCallback implements Runnable {
    public final Object target;
    public final int kind;

    public EventCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                CoinWallet wallet = (CoinWallet) target;
                wallet.prefs = Gdx.app.getPreferences("CoinWallet");
                wallet.coinBalance = wallet.prefs.getInteger("coin_balance", 0);
                return;
            }
        }
    }
}
