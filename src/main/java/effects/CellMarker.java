package effects;

import app.board.view.PieceLayer;
import app.logging.Logger;
import app.logging.LoggerFactory;

import assets.AssetLoader;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.rensalix.serializable.tile.Cell;

/**
 * A see-through piece on one cell (the stone a tap would place).
 */
public final class CellMarker<C> {
    public final Logger log;
    public final AssetManager assets;
    public final float scale;
    public float alpha = 1.0F;
    /** The image of the piece shown. */
    public String style;
    /** Null while the marker is not on the board. */
    public Actor actor;
    public C cell;

    public CellMarker(LoggerFactory loggerFactory, AssetManager assets, float scale) {
        this.log = loggerFactory.getLogger(CellMarker.class);
        this.assets = assets;
        this.scale = scale;
    }

    /** Puts the marker, in the current style, on the cell of the layer. */
    public void moveTo(PieceLayer<?> layer, C cell) {
        this.cell = cell;
        if (layer == null || style == null) {
            return;
        }
        Texture texture = AssetLoader.load(log, assets, style, Texture.class);
        if (actor == null) {
            Image image = new Image(texture);
            image.setScaling(Scaling.fit);
            image.setTouchable(Touchable.disabled);
            actor = image;
        } else {
            ((Image) actor).setDrawable(new TextureRegionDrawable(texture));
        }
        if (actor.getParent() != layer) {
            layer.addActor(actor);
        }
    }

    /** Lays the marker out again on its cell (after the board changed size). */
    public void refresh(PieceLayer<?> layer) {
        if (actor == null || layer == null || !(cell instanceof Cell)) {
            return;
        }
        actor.getColor().a = alpha;
        layer.placeActor((Cell) cell, actor, scale);
        actor.toFront();
    }
}
