/*
 * Draws a grid board and keeps its parts in step. The constructor adds the grid lines, then the
 * piece layer, then one focus button per cell, so lines draw under the pieces and the buttons sit
 * on top. Every resize runs relayout. Relayout derives the cell size from the board size, gives
 * that layout to the piece layer and places the buttons. setDimension rebuilds the pieces and
 * buttons for a new board size. flash counts its running lights in the shared flashing counter,
 * which BoardTask kind 1 waits on before it runs its task.
 */
package app.boardview;

import app.action.ChainedAction;
import app.board.BoardConfig;
import app.board.model.PieceType;
import app.board.view.BoardGroup;
import app.board.view.PieceLayer;
import app.geometry.BoardGeometry;
import app.geometry.CellLayout;
import app.grid.Size;
import app.spacing.GridOffset;
import app.widget.CellButton;
import app.focus.FocusNavigator;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

import geometry.Bounds;

/**
 * A board of rows and columns: the grid lines join the centres of the cells, the pieces sit on
 * the cells, a selected cell is framed. Row 0 is at the bottom.
 */
public class GridBoardView<T extends PieceType> extends BoardGroup<T> implements BoardGeometry {

    /** The margin around the grid: the board panel's margin of the board. */
    public static class Style extends BoardConfig.Margin {
        public Style(Size size) {
            super(size);
        }
    }

    /**
     * One 1x1 white texture made lazily by pixel() and shared by every board; each draw tints it
     * with the batch colour.
     */
    private static Texture pixel;

    public final BoardConfig.Margin margin;
    public final PieceLayer<T> pieceLayer;
    /**
     * Cell size is zero until the first relayout, and Lines draws nothing while it is.
     */
    public CellLayout layout;
    public Dimension dimension;
    /**
     * Null means no cell is framed.
     */
    public Cell selected;
    public Color lineColor = new Color(0.1F, 0.1F, 0.1F, 1.0F);
    public Color selectionColor = new Color(1.0F, 0.8F, 0.2F, 1.0F);
    /** One focus target per cell, for keys and the D-pad. */
    public final List<CellButton> cellButtons = new ArrayList<>();

    /**
     * Child order matters: actors added later draw above and are hit first, so the buttons, added
     * last in makeCellButtons, take the touches.
     */
    public GridBoardView(Dimension dimension, PieceLayer<T> pieces, BoardConfig.Margin margin) {
        super(pieces);
        this.pieceLayer = pieces;
        this.margin = margin;
        this.dimension = dimension;
        this.layout = new CellLayout(new Bounds(0.0F, 0.0F), new GridOffset(0.0F, 0.0F));
        addActor(new Lines());
        addActor(pieces);
        makeCellButtons();
    }

    /**
     * Old buttons are taken off the group before the list is cleared, so a rebuild leaves none
     * behind; an 8x8 dimension yields 64 buttons.
     */
    private void makeCellButtons() {
        for (CellButton button : cellButtons) {
            button.remove();
        }
        cellButtons.clear();
        for (Cell cell : dimension) {
            CellButton button = new CellButton(this, cell);
            cellButtons.add(button);
            addActor(button);
        }
    }

    /**
     * Offers every cell to the stage's focus navigation. The stage drops its focus targets on
     * each refresh of the board, so this runs again after each (see {@link CellFocusListener}).
     */
    public void registerCells() {
        // When the board is on no stage, or the stage is not a FocusNavigator, nothing is
        // registered.
        if (getStage() instanceof FocusNavigator) {
            FocusNavigator navigator = (FocusNavigator) getStage();
            for (CellButton button : cellButtons) {
                navigator.addFocusable(button);
            }
        }
    }

    static Texture pixel() {
        if (pixel == null) {
            Pixmap map = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            map.setColor(Color.WHITE);
            map.fill();
            pixel = new Texture(map);
            // The texture keeps its own copy of the pixels, so the Pixmap can be freed at once.
            map.dispose();
        }
        return pixel;
    }

    @Override
    public float paddingX() {
        // Half a cell per margin column: cells 40 wide with a 2-column margin give 40.
        return layout.cellSize.width * margin.size.columns / 2.0F;
    }

    @Override
    public float paddingY() {
        return layout.cellSize.height * margin.size.rows / 2.0F;
    }

    @Override
    public void select(Cell coordinate) {
        selected = coordinate;
    }

    @Override
    public void setDimension(Dimension dimension) {
        // An equal dimension keeps every piece; any other drops all piece actors, their ids and
        // slots, and rebuilds the buttons.
        if (dimension.equals(this.dimension)) {
            return;
        }
        this.dimension = dimension;
        pieceLayer.clear();
        pieceLayer.actorsById.clear();
        pieceLayer.setDimension(dimension);
        makeCellButtons();
        relayout();
    }

    @Override
    public void relayout() {
        // Each cell gets an equal share of the board: 400 wide over 8 columns gives cells 50 wide.
        layout = new CellLayout(new Bounds(getWidth() / dimension.getNumberOfColumns(),
                getHeight() / dimension.getNumberOfRows()), new GridOffset(0.0F, 0.0F));
        // The piece layer spans the whole board, so the cell positions it computes line up with
        // the grid.
        pieceLayer.setSize(getWidth(), getHeight());
        pieceLayer.cellLayout = layout;
        // Existing piece actors are moved and resized to the new cell size.
        pieceLayer.finishLayout();
        for (CellButton button : cellButtons) {
            Cell cell = (Cell) button.coordinate;
            // Row 0 is at the bottom, so a button's y grows with its row.
            button.setBounds(cell.getColumn() * layout.cellSize.width, cell.getRow() * layout.cellSize.height,
                    layout.cellSize.width, layout.cellSize.height);
        }
    }

    @Override
    protected void sizeChanged() {
        relayout();
        super.sizeChanged();
    }

    @Override
    public Vector2 cellPosition(Cell cell) {
        // Centre of the cell in board coordinates: column 2, row 0 with 50x50 cells gives (125,
        // 25).
        return new Vector2((cell.getColumn() + 0.5F) * layout.cellSize.width,
                (cell.getRow() + 0.5F) * layout.cellSize.height);
    }

    @Override
    public ChainedAction flash(Cell cell, Color color, double hold, double fade) {
        GridBoardView<T> board = this;
        return new ChainedAction("Flash " + cell) {
            @Override
            protected void run(Runnable done) {
                // Each flash gets its own light with a fixed 0.6 alpha; it is not touchable, so
                // taps still reach the cells beneath.
                Image light = new Image(pixel());
                light.setColor(color.r, color.g, color.b, 0.6F);
                light.setTouchable(Touchable.disabled);
                Vector2 centre = cellPosition(cell);
                light.setBounds(centre.x - layout.cellSize.width / 2.0F, centre.y - layout.cellSize.height / 2.0F,
                        layout.cellSize.width, layout.cellSize.height);
                // Counted before the light starts and uncounted when its fade ends, so flashing is
                // above zero while any light is running.
                board.flashing++;
                board.addActor(light);
                // The light is taken off last: a removed actor's actions no longer run.
                light.addAction(Actions.sequence(Actions.delay((float) hold), Actions.fadeOut((float) fade),
                        Actions.run(() -> {
                            board.flashing--;
                            done.run();
                        }), Actions.removeActor()));
            }
        };
    }

    /** The grid lines and the selection frame, drawn below the pieces. */
    final class Lines extends Actor {
        Lines() {
            // The lines must not take touches meant for the cells.
            setTouchable(Touchable.disabled);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            float cellWidth = layout.cellSize.width;
            float cellHeight = layout.cellSize.height;
            int rows = dimension.getNumberOfRows();
            int columns = dimension.getNumberOfColumns();
            if (cellWidth <= 0.0F || cellHeight <= 0.0F) {
                return;
            }
            Texture texture = pixel();
            // Copied because the batch returns its own colour object, which the setColor calls
            // below change in place.
            Color old = batch.getColor().cpy();
            batch.setColor(lineColor.r, lineColor.g, lineColor.b, lineColor.a * parentAlpha);
            // While the board draws its children, a child's position includes the board's own.
            float x = getX();
            float y = getY();
            // The lines join cell centres: 8 columns of 50 run from 25 to 375, a length of 350.
            float left = x + cellWidth / 2.0F;
            float bottom = y + cellHeight / 2.0F;
            float width = cellWidth * (columns - 1);
            float height = cellHeight * (rows - 1);
            for (int row = 0; row < rows; row++) {
                // Each line is 2 pixels thick and shifted back 1 so it is centred on the cell
                // centre.
                batch.draw(texture, left, bottom + row * cellHeight - 1.0F, width, 2.0F);
            }
            for (int column = 0; column < columns; column++) {
                batch.draw(texture, left + column * cellWidth - 1.0F, bottom, 2.0F, height);
            }
            if (selected != null) {
                // The frame takes only the parent's alpha, not the selection colour's own alpha.
                batch.setColor(selectionColor.r, selectionColor.g, selectionColor.b, parentAlpha);
                // The frame is four 3-pixel bars drawn inside the selected cell's edges.
                float sx = x + selected.getColumn() * cellWidth;
                float sy = y + selected.getRow() * cellHeight;
                batch.draw(texture, sx, sy, cellWidth, 3.0F);
                batch.draw(texture, sx, sy + cellHeight - 3.0F, cellWidth, 3.0F);
                batch.draw(texture, sx, sy, 3.0F, cellHeight);
                batch.draw(texture, sx + cellWidth - 3.0F, sy, 3.0F, cellHeight);
            }
            // Restored so later draws in the same batch are not tinted.
            batch.setColor(old);
        }
    }
}
