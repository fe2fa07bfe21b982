package app.config;

import app.campaign.ConfigDispatcher;

/**
 * The remote configuration as the launcher reads it: flags by key. No remote values are fetched in
 * this build, so every key reads as its default.
 */
public final class ConfigProvider {
    public final ConfigDispatcher dispatcher;

    public ConfigProvider(ConfigDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
