package app.event;

/**
 * Posted when the application is resumed (the activity's onResume).
 */
public final class ResumeEvent implements Event {}
