package config;

/**
 * Module object for the remote-config bindings; the launcher gives it an int it keeps as is.
 */
public class ConfigModule {
    public final int id;

    public ConfigModule(int id) {
        this.id = id;
    }
}
