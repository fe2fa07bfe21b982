package app.di2;

import app.logging.LoggerFactory;
import app.share.Eligibility;

/**
 * What sharing works with: the activity and purchase manager, the loggers and the device state.
 */
public final class ShareComponent {
    public final PurchaseContext context;
    public final LoggerFactory loggerFactory;
    public final Eligibility eligibility;

    public ShareComponent(PurchaseContext context, LoggerFactory loggerFactory, Eligibility eligibility) {
        this.context = context;
        this.loggerFactory = loggerFactory;
        this.eligibility = eligibility;
    }
}
