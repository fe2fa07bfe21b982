package app.board.view;

import app.sprite.PieceAtlas;

/**
 * The look of the pieces.
 */
public final class PieceSkin {
    public final PieceAtlas atlas;

    public PieceSkin(PieceAtlas atlas) {
        this.atlas = atlas;
    }
}
