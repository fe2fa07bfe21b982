package app.settings;

import app.util.Filter;

/**
 * Posted when the player changed a setting; TYPE is the subscription filter that takes it.
 */
public final class SettingsEvent {

    public static final Filter TYPE = event -> event instanceof SettingsEvent;
}
