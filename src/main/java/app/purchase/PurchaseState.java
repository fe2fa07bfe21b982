package app.purchase;

/**
 * Whether the paid-edition product is owned: set when a purchase or a restore reports it.
 */
public final class PurchaseState {
    private boolean owned;

    public boolean isOwned() {
        return owned;
    }

    public boolean isPurchased() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }
}
