package app.input;

import app.geometry.BoardPoint;

/**
 * What the player does on the board's cells. A null coordinate is a point off the board.
 */
public interface BoardInput<COORD> {
    /** Drops the cell being pressed. */
    void cancel();

    void onLongPress(COORD coordinate);

    /** The pointer went down on, or moved over, the coordinate. */
    void onDrag(COORD coordinate, BoardPoint point);

    /** A key was pressed while the cell had the focus. */
    void onKey(COORD coordinate, int keycode);

    /**
     * The cell was chosen.
     *
     * @param button  the pointer button, 0 for keys
     * @param longPress whether it was held
     * @param fromKey whether a key chose it
     */
    void onSelect(COORD coordinate, int button, boolean longPress, boolean fromKey);
}
