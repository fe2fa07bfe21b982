package app.selection;

import app.menu.PieceSetData;

/**
 * Takes the piece set chosen in the piece-set chooser (the board draws its pieces from it).
 */
public interface SelectionHandler {
    void select(PieceSetData.PieceSetItem pieceSet);
}
