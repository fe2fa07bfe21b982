package app.input;

import app.geometry.BoardPoint;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;

import game.session.GameDriver;

import input.CellHighlighter;

import java.util.function.Function;

/**
 * Plays the board's input: the cell under the pointer or the focus shows the stone a move would
 * place, and a chosen cell is played as a move.
 */
public final class CellInput<COORD extends Coordinate, MOVE extends PieceMove> implements BoardInput<COORD> {
    public final GameDriver<?, COORD, ?, MOVE> driver;
    public final Function<COORD, MOVE> moves;
    /** Null when no cell is shown. */
    public final CellHighlighter highlighter;

    public CellInput(GameDriver<?, COORD, ?, MOVE> driver, Function<COORD, MOVE> moves, CellHighlighter highlighter) {
        this.driver = driver;
        this.moves = moves;
        this.highlighter = highlighter;
    }

    @Override
    public void cancel() {
        hover(null);
    }

    @Override
    public void onLongPress(COORD coordinate) {
        hover(coordinate);
    }

    @Override
    public void onDrag(COORD coordinate, BoardPoint point) {
        hover(coordinate);
    }

    @Override
    public void onKey(COORD coordinate, int keycode) {
        hover(coordinate);
    }

    @Override
    public void onSelect(COORD coordinate, int button, boolean longPress, boolean fromKey) {
        hover(null);
        if (coordinate != null) {
            driver.play(moves.apply(coordinate));
        }
    }

    private void hover(COORD coordinate) {
        if (highlighter != null) {
            highlighter.onHover(coordinate);
        }
    }
}
