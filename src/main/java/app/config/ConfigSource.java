package app.config;

/**
 * Where the remote configuration comes from; the config dispatcher is built around it.
 */
public final class ConfigSource {
}
