/*
 * Bundles what a saved two-player game needs to be rebuilt: the settings, the board dimension, the
 * moves played, an extra string about the moves, and the clocks. It only stores the constructor's
 * arguments and returns them as given. The generic parameters tie the coordinate type to the
 * dimension's and fix the move type.
 */
package com.rensalix.serializable.state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import java.util.List;

/**
 * A saved two-player game: its settings, board dimension, the moves played, extra information
 * about the moves and the clocks.
 */
public class TwoPlayerBoardGameState<
    COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

  public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings settings, DIM dimension,
      List<MOVE> moves, String extraMovesInfo, TwoPlayerTimeProfile timeProfile) {
    this.settings = settings;
    this.dimension = dimension;
    this.moves = moves;
    this.extraMovesInfo = extraMovesInfo;
    this.timeProfile = timeProfile;
  }

  public TwoPlayerBoardGameSettings getSettings() {
    return settings;
  }

  public DIM getDimension() {
    return dimension;
  }

  public List<MOVE> getMoves() {
    return moves;
  }

  public String getExtraMovesInfo() {
    return extraMovesInfo;
  }

  public TwoPlayerTimeProfile getTimeProfile() {
    return timeProfile;
  }

  private final TwoPlayerBoardGameSettings settings;
  private final DIM dimension;
  /**
   * The list is kept as passed, not copied, so changes made through the caller's reference or
   * through getMoves show up here.
   */
  private final List<MOVE> moves;
  private final String extraMovesInfo;
  private final TwoPlayerTimeProfile timeProfile;
}
