package com.rensalix.serializable.timecontrol;

import common.AppStrings;

/** An immutable time profile for when the two players have time-control. */
public class TwoPlayerImmutableTimeProfile extends TwoPlayerTimeProfile {

  public static TwoPlayerImmutableTimeProfile create(int timeLeftPlayer1Sec,
      int timeLeftPlayer2Sec) {
    // NO_TIME_LIMIT can only come from createNoTimeLimit or a copy, never from an explicit timed
    // value.
    AppStrings.checkArgument(timeLeftPlayer1Sec != NO_TIME_LIMIT);
    AppStrings.checkArgument(timeLeftPlayer2Sec != NO_TIME_LIMIT);
    return new TwoPlayerImmutableTimeProfile(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
  }

  /**
   * Creates the profile by copying the state of the given profile.
   */
  public static TwoPlayerImmutableTimeProfile create(TwoPlayerTimeProfile timeProfile) {
    // Copies the values as they are, including NO_TIME_LIMIT, without the checks that create(int,
    // int) applies.
    return new TwoPlayerImmutableTimeProfile(
        timeProfile.timeLeftPlayer1Sec, timeProfile.timeLeftPlayer2Sec);
  }

  /**
   * Creates the profile using the state reflecting the minimum time of the given profiles.
   */
  public static TwoPlayerImmutableTimeProfile createMin(
      TwoPlayerTimeProfile left, TwoPlayerTimeProfile right) {
    // The minimum is taken per player, so the result can mix times from both profiles.
    // NO_TIME_LIMIT is compared as a plain number here.
    return new TwoPlayerImmutableTimeProfile(
        Math.min(left.timeLeftPlayer1Sec, right.timeLeftPlayer1Sec),
        Math.min(left.timeLeftPlayer2Sec, right.timeLeftPlayer2Sec));
  }

  public static TwoPlayerImmutableTimeProfile createNoTimeLimit() {
    return new TwoPlayerImmutableTimeProfile(NO_TIME_LIMIT, NO_TIME_LIMIT);
  }

  /**
   * Starts at 0 seconds for both players, not at NO_TIME_LIMIT.
   */
  public TwoPlayerImmutableTimeProfile() {
    this(0, 0);
  }

  private TwoPlayerImmutableTimeProfile(int timeLeftPlayer1Sec, int timeLeftPlayer2Sec) {
    super(timeLeftPlayer1Sec, timeLeftPlayer2Sec);
  }
}
