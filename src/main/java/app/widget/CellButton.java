package app.widget;

import app.boardview.BoardView;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.serializable.tile.Coordinate;

import ui.focus.Focusable;

/**
 * One cell of the board as keys, the D-pad and game controllers reach it: it takes the focus and
 * marks its cell while it has it. Choosing the cell is left to the board stage (the select key is
 * not consumed here).
 */
public class CellButton extends Actor implements Focusable {
    public final Coordinate coordinate;
    public final BoardView board;

    public CellButton(BoardView board, Coordinate coordinate) {
        this.board = board;
        this.coordinate = coordinate;
        setTouchable(Touchable.disabled);
    }

    @Override
    public boolean onPress() {
        return false;
    }

    @Override
    public boolean onRelease() {
        return false;
    }

    @Override
    public void onFocus() {
        board.select(coordinate);
    }

    @Override
    public void onBlur() {
        board.select(null);
    }

    @Override
    public String toString() {
        return "Cell " + coordinate;
    }
}
