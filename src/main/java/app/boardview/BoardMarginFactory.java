package app.boardview;

import geometry.Bounds;

/**
 * Makes the frame of the board for a screen size.
 */
public interface BoardMarginFactory {
    BoardMargin create(Bounds screenSize);
}
