package labels;

/**
 * Labels of store entries in the menus.
 */
public final class StoreLabels {

    private StoreLabels() {
    }

    /**
     * A store entry is shown under its own name; a missing name shows as an empty label.
     */
    public static String label(String name) {
        return name == null ? "" : name;
    }
}
