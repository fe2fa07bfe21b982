package app.menu;

/**
 * An on/off switch of the board screen (whether its "fresh" button is shown).
 */
public final class ConfigStore {
    public final boolean enabled;

    public ConfigStore(boolean enabled) {
        this.enabled = enabled;
    }
}
