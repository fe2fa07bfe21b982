/*
 * Maps each time choice to a number of seconds per side and builds a new mutable pair of clocks
 * from it, with both sides starting equal.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

/**
 * The time each side gets for the whole game.
 */
public enum TimeConstraints {
  NO_LIMIT(TwoPlayerTimeProfile.NO_TIME_LIMIT),
  TIME_10(10 * 60),
  TIME_30(30 * 60);

  public final int secondsPerSide;

  TimeConstraints(int secondsPerSide) {
    this.secondsPerSide = secondsPerSide;
  }

  public TwoPlayerMutableTimeProfile createTimeProfile() {
    // NO_LIMIT is recognised by its marker value and gets the dedicated no-limit profile instead
    // of a countdown starting from that value.
    if (secondsPerSide == TwoPlayerTimeProfile.NO_TIME_LIMIT) {
      return TwoPlayerMutableTimeProfile.createNoTimeLimit();
    }
    return TwoPlayerMutableTimeProfile.create(secondsPerSide, secondsPerSide);
  }
}
