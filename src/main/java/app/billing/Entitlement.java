package app.billing;

/**
 * The in-app product that unlocks the paid edition (remove ads), by its store id. The store
 * offers it only while an id is set.
 */
public final class Entitlement {
    public final String value;

    public Entitlement(String value) {
        this.value = value;
    }

    public boolean isActive() {
        return value != null && !value.isEmpty();
    }
}
