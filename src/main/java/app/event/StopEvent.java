package app.event;

/**
 * Posted when the application is stopped (the activity's onStop).
 */
public final class StopEvent implements Event {}
