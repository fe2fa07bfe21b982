package app.board;

import app.function.CoordinateHandler;
import app.geometry.BoardPoint;

import com.rensalix.serializable.tile.Coordinate;

/**
 * A tap on a board cell selects it. While zoom is on, the release of a touch is cancelled (a
 * pinch or pan may follow), so the tap is what selects; with zoom off the release selects
 * ({@link TouchAction}) and the tap adds nothing.
 */
public final class TapAction<COORD extends Coordinate> implements CoordinateHandler<COORD, BoardPoint> {
    public final BoardStage<?, COORD, ?, ?> stage;
    public final int count;
    public final int button;

    public TapAction(BoardStage<?, COORD, ?, ?> stage, int count, int button) {
        this.stage = stage;
        this.count = count;
        this.button = button;
    }

    @Override
    public void accept(COORD coordinate, BoardPoint point) {
        if (stage.isZoomEnabled()) {
            stage.game.boardInput.onSelect(coordinate, button, false, false);
        }
    }
}
