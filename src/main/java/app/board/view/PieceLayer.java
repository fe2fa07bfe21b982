package app.board.view;

import app.board.model.PieceType;
import app.collect.GridSlots;
import app.geometry.CellLayout;
import app.layout.BoardLayout;
import app.util.Cells;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.IntMap;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * The pieces on a board: one actor slot per cell, and every piece actor by its id.
 */
public class PieceLayer<T extends PieceType> extends Group {

    /** How far a piece is moved from the centre of its cell. */
    public static final class Offset {
        public final float x;
        public final float y;

        public Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public final PieceSkin skin;
    /** The same skin as {@link #skin}. */
    public final PieceSkin pieceSkin;
    public GridSlots<Actor> grid;
    /** The same slots as {@link #grid}. */
    public GridSlots<Actor> slots;
    public final IntMap<Actor> actorsById = new IntMap<>();
    /** The cells of the board, in row-major order. */
    public Dimension cells;
    /** A {@link BoardLayout}. */
    public Object layout;
    public CellLayout cellLayout;

    public PieceLayer(PieceSkin skin, Dimension dimension, BoardLayout layout) {
        this.skin = skin;
        this.pieceSkin = skin;
        this.layout = layout;
        setTouchable(Touchable.childrenOnly);
        setDimension(dimension);
    }

    /** Empty slots for a board of the given size; the actors stay until the layer is cleared. */
    public void setDimension(Dimension dimension) {
        grid = new GridSlots<>(dimension);
        slots = grid;
        cells = dimension;
    }

    /** Sizes the actor to the style's share of the cell and centres it there. */
    public void placeActor(Cell cell, Actor actor, float style) {
        if (cellLayout == null) {
            return;
        }
        float width = cellLayout.cellSize.width * style;
        float height = cellLayout.cellSize.height * style;
        actor.setSize(width, height);
        actor.setPosition(
                (cell.getColumn() + cellLayout.offset.horizontal / 2.0F + 0.5F) * cellLayout.cellSize.width - width / 2.0F,
                (cell.getRow() + cellLayout.offset.vertical / 2.0F + 0.5F) * cellLayout.cellSize.height - height / 2.0F);
    }

    /** Places every actor in the slots on its cell. */
    public void finishLayout() {
        Dimension dimension = grid.dimension;
        float style = ((BoardLayout) layout).style;
        for (Cell cell : dimension) {
            Actor actor = grid.cells.get(Cells.indexOf(cell, dimension));
            if (actor != null) {
                placeActor(cell, actor, style);
            }
        }
    }
}
