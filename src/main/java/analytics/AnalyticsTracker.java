package analytics;

/**
 * Tracks what the player does. Held by the game context; nothing calls it yet.
 */
public interface AnalyticsTracker {
}
