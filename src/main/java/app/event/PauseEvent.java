package app.event;

/**
 * Posted when the application is paused (the activity's onPause).
 */
public final class PauseEvent implements Event {}
