/*
 * Adds a fixed number of coins to a wallet when run, saves the new balance under "coin_balance",
 * flushes the preferences and publishes the old and new balances as an event.
 */
package app.menu;

import app.event.CoinBalanceChangedEvent;

public final class AddCoinsTask implements Runnable {
    public final CoinWallet wallet;
    public final int amount;

    public AddCoinsTask(CoinWallet wallet, int amount) {
        this.wallet = wallet;
        this.amount = amount;
    }

    @Override
    public void run() {
        try {
            // The old value is read before the add so the event carries both values: 200 before an
            // add of 1000 gives old 200, new 1200.
            int old = wallet.coinBalance;
            wallet.coinBalance += amount;
            wallet.prefs.putInteger("coin_balance", wallet.coinBalance);
            wallet.prefs.flush();
            wallet.balanceEvents.publish(new CoinBalanceChangedEvent(old, wallet.coinBalance));
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
