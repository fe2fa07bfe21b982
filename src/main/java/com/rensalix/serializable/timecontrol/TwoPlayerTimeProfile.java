package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The seconds left for each of the two players.
 */
public abstract class TwoPlayerTimeProfile implements TimeProfile {

  /**
   * The largest int, so that createMin keeps a timed value (or a surrender's 0) over a side
   * without a limit, and a surrendered side (0) is never mistaken for one without a limit.
   */
  public static final int NO_TIME_LIMIT = Integer.MAX_VALUE;

  public int timeLeftPlayer1Sec;
  public int timeLeftPlayer2Sec;

  protected TwoPlayerTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
    this.timeLeftPlayer1Sec = timeLeftPlayer1Sec;
    this.timeLeftPlayer2Sec = timeLeftPlayer2Sec;
  }

  @Override
  public int getTimeLeftForSideSec(GameSide side) {
    return side == GameSide.FIRST ? timeLeftPlayer1Sec : timeLeftPlayer2Sec;
  }

  @Override
  public boolean isNoTimeLimitForSide(GameSide side) {
    return getTimeLeftForSideSec(side) == NO_TIME_LIMIT;
  }
}
