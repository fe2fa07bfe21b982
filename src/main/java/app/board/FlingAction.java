package app.board;

import app.function.CoordinateHandler;
import app.geometry.BoardPoint;

/**
 * A fling that started on a board cell: the finger swept away, so the cell it pressed is let go.
 */
public final class FlingAction<COORD> implements CoordinateHandler<COORD, BoardPoint> {
    public final BoardStage<?, ?, ?, ?> stage;
    public final float velocityX;
    public final float velocityY;

    public FlingAction(BoardStage<?, ?, ?, ?> stage, float velocityX, float velocityY) {
        this.stage = stage;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    @Override
    public void accept(COORD coordinate, BoardPoint point) {
        stage.game.boardInput.cancel();
    }
}
