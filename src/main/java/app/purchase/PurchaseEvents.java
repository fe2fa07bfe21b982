package app.purchase;

import app.launcher.TypeFilter;
import app.util.Filter;

/**
 * Filters for the purchase events on the app event bus. CHANGED takes the event posted when the
 * remove-ads product has been bought.
 */
public final class PurchaseEvents {
    public static final Filter CHANGED = TypeFilter.REMOVE_ADS_PURCHASED;

    private PurchaseEvents() {
    }
}
