package app.level;

/**
 * Maps experience points to the player's level: the first level whose points are not yet reached,
 * or the last level once all are.
 */
public final class LevelTracker {

    public Level levelFor(long points) {
        Level[] levels = Level.values();
        for (Level level : levels) {
            if (points < level.points) {
                return level;
            }
        }
        return levels[levels.length - 1];
    }

    /**
     * The experience points that complete the level.
     */
    public int pointsFor(Level level) {
        return level.points;
    }
}
