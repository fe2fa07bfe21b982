package app.event;

/**
 * Posted when the chosen theme changes, so themed widgets re-read their colours.
 */
public final class ThemeChanged implements Event {}
