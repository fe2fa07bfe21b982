package app.geometry;

/**
 * A point in the board's own coordinates.
 */
public final class BoardPoint {
    public final float x;
    public final float y;

    public BoardPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
