package scene;

/**
 * The theme a new game's scene starts with.
 */
public final class Seeder {
    public final int themeId;

    public Seeder(int themeId) {
        this.themeId = themeId;
    }
}
