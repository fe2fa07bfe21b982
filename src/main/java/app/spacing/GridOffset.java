package app.spacing;

/**
 * How far the first cell is moved from the board's corner, in half cells.
 */
public final class GridOffset {
    public final float horizontal;
    public final float vertical;

    public GridOffset(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
