/*
 * Holds one leaderboard page in final fields set once by the constructor: its title, its rows in
 * an ImmutableList, flags for neighbouring pages and resolution, and the leaderboard's id.
 */
package app.menu;

import com.google.common.collect.ImmutableList;

/**
 * One page of a leaderboard for the in-app leaderboard screen.
 */
public final class LeaderboardData {
    public final String title;
    public final ImmutableList<LeaderboardEntry> entries;
    /**
     * hasPrevious and hasNext are stored exactly as given; nothing here checks them against the
     * entries.
     */
    public final boolean hasPrevious;
    public final boolean hasNext;
    public final boolean requiresResolution;
    public final String leaderboardId;

    public LeaderboardData(String title, ImmutableList<LeaderboardEntry> entries, boolean hasPrevious,
                           boolean hasNext, boolean requiresResolution, String leaderboardId) {
        this.title = title;
        this.entries = entries;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
        this.requiresResolution = requiresResolution;
        this.leaderboardId = leaderboardId;
    }
}
