package app.menu;

public final class ShareCoinsTask implements Runnable {
    public final CoinWallet wallet;

    public ShareCoinsTask(CoinWallet wallet, int coins) {
        this.wallet = wallet;
    }

    @Override
    public void run() {
        // The only work is a share call on the wallet's settings reader, with
        // SaveSlotTask(wallet, 5, 1), which credits 5 coins, as its last argument.
        wallet.settingsReader.share(0L, null, null, new SaveSlotTask(wallet, 5, 1));
    }
}
