package app.menu;

/**
 * BoardPanelFactory holds only a provider for this type, so an instance is obtained from that
 * provider's get().
 */
public interface GameBridge {

    int getCoinBalance();

    /**
     * The coin balance (getCoinBalance under the profile page's name).
     */
    default int balance() {
        return getCoinBalance();
    }

    void showBalance();

    boolean ownsItem(String itemId);

    void showNotEnoughCoins();

    void addCoins();

    boolean buyItem(String itemId, int price);
}
