/*
 * Draws one board piece as a scene2d image: the constructor asks the PieceAtlas for the piece's
 * texture once, and Scaling.fit keeps its aspect ratio within the actor's bounds.
 */
package app.sprite;

import app.board.model.PieceType;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

/**
 * A piece on the board.
 */
public class PieceActor<T extends PieceType> extends Image {
    public final T piece;

    public PieceActor(PieceAtlas atlas, T piece) {
        super(new TextureRegionDrawable(new TextureRegion(atlas.textureFor(piece))), Scaling.fit);
        this.piece = piece;
    }

    @Override
    public String toString() {
        return "Piece " + piece;
    }
}
