package app.board;

import app.function.CoordinateHandler;
import app.geometry.BoardPoint;

import com.rensalix.serializable.tile.Coordinate;

/**
 * A touch on the board: kind 0 (down) shows the cell under the finger, kind 1 (up) selects it when
 * taps do not (zoom off, see {@link TapAction}).
 */
public final class TouchAction<COORD extends Coordinate> implements CoordinateHandler<COORD, BoardPoint> {
    public final BoardStage<?, COORD, ?, ?> stage;
    public final int button;
    public final int kind;

    public TouchAction(BoardStage<?, COORD, ?, ?> stage, int button, int kind) {
        this.stage = stage;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void accept(COORD coordinate, BoardPoint point) {
        if (kind == 0) {
            stage.game.boardInput.onDrag(coordinate, point);
        } else if (!stage.isZoomEnabled()) {
            stage.game.boardInput.onSelect(coordinate, button, false, false);
        }
    }
}
