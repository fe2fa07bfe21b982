/*
 * Holds a game's result as an int state plus a winner that only won results set. The constructor
 * is private, so every result is one of the shared constants: winner() hands out one of two preset
 * won results rather than a new object. isOver, isFinished and isGameOver all report whether the
 * state is anything but ongoing.
 */
package outcome;

import com.rensalix.serializable.side.GameSide;

/**
 * The result of a game: still going, won by a side, or drawn.
 */
public final class SavedGame {
  public static final int ONGOING_STATE = 0;
  public static final int WON_STATE = 1;
  public static final int DRAW_STATE = 2;

  public static final SavedGame ONGOING = new SavedGame(ONGOING_STATE, null);
  /** The same as ONGOING. */
  public static final SavedGame UNDECIDED = ONGOING;
  public static final SavedGame DRAW = new SavedGame(DRAW_STATE, null);
  private static final SavedGame FIRST_WON = new SavedGame(WON_STATE, GameSide.FIRST);
  private static final SavedGame SECOND_WON = new SavedGame(WON_STATE, GameSide.SECOND);

  public final int state;
  /** Null unless a side won. */
  public final GameSide winner;

  /**
   * Any side other than FIRST, null included, gets SECOND_WON.
   */
  public static SavedGame winner(GameSide side) {
    return side == GameSide.FIRST ? FIRST_WON : SECOND_WON;
  }

  public static SavedGame wonBy(GameSide side) {
    return winner(side);
  }

  public boolean isOver() {
    return state != ONGOING_STATE;
  }

  public boolean isFinished() {
    return isOver();
  }

  public boolean isGameOver() {
    return isOver();
  }

  public boolean isDraw() {
    return state == DRAW_STATE;
  }

  @Override
  public String toString() {
    // A won result prints as WON followed by its winner's string form, e.g. "WON FIRST".
    return state == ONGOING_STATE ? "ONGOING" : state == DRAW_STATE ? "DRAW" : "WON " + winner;
  }

  private SavedGame(int state, GameSide winner) {
    this.state = state;
    this.winner = winner;
  }
}
