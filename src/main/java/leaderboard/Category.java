package leaderboard;

/**
 * The game's leaderboards. CategoryMapSource gives each one its configuration (the leaderboard id
 * on the game service, how its score is shown and which way it sorts).
 */
public enum Category {
    FIRST("FIRST"),
    SECOND("SECOND"),
    THIRD("THIRD");

    /**
     * Names the category in logs and error messages.
     */
    public final String id;

    Category(String id) {
        this.id = id;
    }
}
