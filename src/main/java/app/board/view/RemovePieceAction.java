package app.board.view;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.List;

/**
 * Takes a piece off the board.
 */
public final class RemovePieceAction {
    public final BoardGroup<?> board;
    public final int pieceId;

    public RemovePieceAction(BoardGroup<?> board, int pieceId) {
        this.board = board;
        this.pieceId = pieceId;
    }

    /** Removes the piece, fading it out first when fade is set, then runs done. */
    public void remove(boolean fade, Runnable done) {
        PieceLayer<?> layer = board.pieces;
        Actor actor = layer.actorsById.remove(pieceId);
        if (actor == null) {
            done.run();
            return;
        }
        List<Actor> cells = layer.grid.cells;
        int slot = cells.indexOf(actor);
        if (slot >= 0) {
            cells.set(slot, null);
        }
        if (fade) {
            // done runs before the actor goes: a removed actor's actions no longer run.
            actor.addAction(Actions.sequence(Actions.fadeOut(0.3F), Actions.run(done), Actions.removeActor()));
        } else {
            actor.remove();
            done.run();
        }
    }
}
