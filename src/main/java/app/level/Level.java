package app.level;

/**
 * A player level shown on the profile page: its title and the experience points that complete
 * it. The first level is the one the profile page starts from ("Pupil", 0 of 100).
 */
public enum Level {
    L1("Pupil", 100);

    public final String title;
    public final int points;

    Level(String title, int points) {
        this.title = title;
        this.points = points;
    }
}
