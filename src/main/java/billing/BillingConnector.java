package billing;

/**
 * Module object for the billing bindings (the purchase handler and the premium entitlement). Holds no state.
 */
public class BillingConnector {
}
