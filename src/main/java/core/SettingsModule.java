package core;

/**
 * Module object for the settings bindings. Holds no state.
 */
public class SettingsModule {
}
