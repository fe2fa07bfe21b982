/*
 * Runnable that, when run, reports a null move to moveListener, reading the current state and turn
 * from turnState at run time rather than when the task is built.
 */
package app.di;

import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import moves.AnimationSet;
import play.ParticleSet;

public class PassMoveTask implements Runnable {
  public final AnimationSet moveListener;
  public final ParticleSet turnState;

  public PassMoveTask(SidePanel panel, AnimationSet moveListener, ParticleSet turnState) {
    this.moveListener = moveListener;
    this.turnState = turnState;
  }

  @Override
  public void run() {
    moveListener.onMove(turnState.state(),
                        turnState.turn(),
                        RenlenorPieceMove.nullMove());
  }
}
