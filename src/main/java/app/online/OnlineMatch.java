package app.online;

/**
 * A turn-based online match as the game services report it: its id, the game data saved with it
 * (null for a match that has not started), the service's own match object and whether it is
 * ranked.
 */
public final class OnlineMatch {
    public final Object matchId;
    public final Object data;
    public final Object info;
    public final boolean ranked;

    public OnlineMatch(Object matchId, Object data, Object info, boolean ranked) {
        this.matchId = matchId;
        this.data = data;
        this.info = info;
        this.ranked = ranked;
    }
}
