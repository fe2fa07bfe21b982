package app.sprite;

import app.board.view.BoardGroup;
import app.logging.Logger;
import app.logging.LoggerFactory;

import assets.AssetLoader;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

/**
 * A marker drawn on one cell of the board, such as the last-move marker.
 */
public final class MarkerSprite<C> {
    public final Logger log;
    public final AssetManager assets;
    public final float scale;
    public String textureName;
    /** Null while the marker is not on the board. */
    public Actor actor;
    /** The centre of the cell it marks. */
    public Vector2 target;

    public MarkerSprite(LoggerFactory loggerFactory, AssetManager assets, String textureName, float scale) {
        this.log = loggerFactory.getLogger(MarkerSprite.class);
        this.assets = assets;
        this.textureName = textureName;
        this.scale = scale;
    }

    /** Sets the marker on the cell centred at the position, sized to the board's cells. */
    public void moveTo(BoardGroup<?> board, Vector2 position) {
        target = position;
        if (actor == null) {
            Image image = new Image(AssetLoader.load(log, assets, textureName, Texture.class));
            image.setScaling(Scaling.fit);
            image.setTouchable(Touchable.disabled);
            actor = image;
        }
        float width = board.pieces.cellLayout == null ? 0.0F : board.pieces.cellLayout.cellSize.width * scale;
        float height = board.pieces.cellLayout == null ? 0.0F : board.pieces.cellLayout.cellSize.height * scale;
        actor.setSize(width, height);
        actor.setPosition(position.x - width / 2.0F, position.y - height / 2.0F);
    }

    /** Puts the marker above the pieces. */
    public void addTo(BoardGroup<?> board) {
        if (actor != null) {
            board.addActor(actor);
            actor.toFront();
        }
    }
}
