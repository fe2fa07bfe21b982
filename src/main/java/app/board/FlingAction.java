package app.board;

import app.function.CoordinateHandler;
import app.geometry.BoardPoint;

import com.rensalix.serializable.tile.Coordinate;

/**
 * A fling that started on a board cell: the finger swept away, so the cell it pressed is let go.
 */
public final class FlingAction<COORD extends Coordinate> implements CoordinateHandler<COORD, BoardPoint> {
    public final BoardStage<?, COORD, ?, ?> stage;
    public final float velocityX;
    public final float velocityY;

    public FlingAction(BoardStage<?, COORD, ?, ?> stage, float velocityX, float velocityY) {
        this.stage = stage;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    @Override
    public void accept(COORD coordinate, BoardPoint point) {
        stage.game.boardInput.cancel();
    }
}
