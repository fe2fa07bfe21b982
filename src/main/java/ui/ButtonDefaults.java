package ui;

/**
 * Settings shared by every button UiBuilder makes.
 */
public final class ButtonDefaults {
    /**
     * Set by UiBuilder when the device supports it and is eligible; never cleared.
     */
    public static boolean fontOverride;

    private ButtonDefaults() {
    }
}
