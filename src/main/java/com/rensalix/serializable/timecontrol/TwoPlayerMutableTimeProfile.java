/*
 * Holds per-side remaining seconds that change during play: loadState copies another profile's
 * values, tickSecForSide counts one side down by a second, and surrenderForSide zeroes a side's
 * clock.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

import common.AppStrings;

/** A mutable time profile for when the two players have time-control. */
public final class TwoPlayerMutableTimeProfile extends TwoPlayerTimeProfile {

  public static TwoPlayerMutableTimeProfile create(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
    AppStrings.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);
    AppStrings.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);
    return new TwoPlayerMutableTimeProfile(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
  }

  public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
    return new TwoPlayerMutableTimeProfile(NO_TIME_LIMIT, NO_TIME_LIMIT);
  }

  public void loadState(TimeProfile timeProfile) {
    this.timeLeftPlayer1Sec = timeProfile.getTimeLeftForSideSec(GameSide.FIRST);
    this.timeLeftPlayer2Sec = timeProfile.getTimeLeftForSideSec(GameSide.SECOND);
  }

  /**
   * Any side other than FIRST zeroes the second player's clock.
   */
  public void surrenderForSide(GameSide side) {
    if (side == GameSide.FIRST) {
      timeLeftPlayer1Sec = 0;
    } else {
      timeLeftPlayer2Sec = 0;
    }
  }

  /**
   * Counting stops at zero, so a clock at 1 reaches 0 and stays there on later ticks; a side with
   * no time limit must not be ticked, and any side other than FIRST or SECOND changes nothing.
   */
  public void tickSecForSide(GameSide side) {
    if (side == GameSide.FIRST) {
      AppStrings.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);
      if (timeLeftPlayer1Sec > 0) {
        timeLeftPlayer1Sec--;
      }
    } else if (side == GameSide.SECOND) {
      AppStrings.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);
      if (timeLeftPlayer2Sec > 0) {
        timeLeftPlayer2Sec--;
      }
    }
  }

  private TwoPlayerMutableTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
    super(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
  }
}
