/*
 * Carries the result of one move to BoardView.render, which reads it both as a render update and
 * as a move outcome; every field is final and set once.
 */
package app.di;

import app.render.RenderUpdate;
import app.state.PieceDiff;
import moves.MoveOutcome;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public class BoardUpdate implements RenderUpdate, MoveOutcome {
  /**
   * render walks its placed pieces to add and flash actors, and its removed ids to animate pieces
   * away.
   */
  public final PieceDiff<Stone, Cell> state;

  public final List<Cell> added;
  public final List<Cell> removed;

  /**
   * When true, render posts an accepted event and flashes cell (0, 0); otherwise it posts a
   * rejected event.
   */
  public final boolean accepted;
  public final GameSide side;

  public BoardUpdate(
      PieceDiff<Stone, Cell> state,
      List<Cell> added,
      List<Cell> removed,
      boolean accepted,
      GameSide side) {
    this.state = state;
    this.added = added;
    this.removed = removed;
    this.accepted = accepted;
    this.side = side;
  }
}
