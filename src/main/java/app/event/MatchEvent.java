package app.event;

/**
 * Posted when an online match arrives.
 */
public final class MatchEvent implements Event {}
