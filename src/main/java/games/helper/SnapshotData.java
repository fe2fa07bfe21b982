/*
 * Holds one saved game: its description, its raw content bytes and an optional screenshot, all
 * fixed at construction.
 */
package games.helper;

/**
 * Saved game state data
 */
public final class SnapshotData {
    public final String description;
    /**
     * The array is stored as given, not copied.
     */
    public final byte[] contents;
    public final Screenshot screenshot;

    public SnapshotData(String description, byte[] contents, Screenshot screenshot) {
        this.description = description;
        this.contents = contents;
        this.screenshot = screenshot;
    }
}
