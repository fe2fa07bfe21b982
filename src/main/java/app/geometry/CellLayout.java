package app.geometry;

import app.spacing.GridOffset;

import geometry.Bounds;

/**
 * The size of one cell and the offset of the first one.
 */
public final class CellLayout {
    public final Bounds cellSize;
    public final GridOffset offset;

    public CellLayout(Bounds cellSize, GridOffset offset) {
        this.cellSize = cellSize;
        this.offset = offset;
    }
}
