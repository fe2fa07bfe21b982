package app.event;

/**
 * Posted when the application is started (the activity's onStart).
 */
public final class StartEvent implements Event {}
