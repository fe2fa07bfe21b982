package app.di2;

/**
 * A text the purchase screens show.
 */
public interface PurchaseManager2 {
    String getText();
}
