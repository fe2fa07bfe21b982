/*
 * Immutable value describing how a game is set up. It can only be built through the three factory
 * methods, each of which fixes the game type, and withCustomSettings makes copies that carry an
 * extra string. The side queries read the type and humanSide together to tell whether a side is
 * played by a person, the AI or the network. The clock is built new from the time choice on each
 * request, and equality and the hash cover all five fields.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

import common.AppStrings;

/**
 * The settings of a game: who plays each side, the AI level, the time limit and the
 * game-specific custom settings string.
 */
public final class TwoPlayerBoardGameSettings {

  public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty,
      TimeConstraints timeConstraints) {
    // Only one-player settings carry a difficulty; the other factories pass null, and
    // getDifficulty reports that null.
    return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty,
        timeConstraints, null);
  }

  public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
    // humanSide is set to FIRST so that it is not null, but isHuman returns true for both sides in
    // this mode whatever it holds.
    return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, GameSide.FIRST, null,
        timeConstraints, null);
  }

  /**
   * The local player plays localSide; the other side is the network opponent.
   */
  public static TwoPlayerBoardGameSettings online(GameSide localSide,
      TimeConstraints timeConstraints) {
    return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, localSide, null,
        timeConstraints, null);
  }

  /**
   * Returns a copy rather than changing this object, so settings already held elsewhere stay as
   * they were.
   */
  public TwoPlayerBoardGameSettings withCustomSettings(String customSettings) {
    return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints,
        customSettings);
  }

  public GameSettingsType getType() {
    return type;
  }

  public GameSide getHumanSide() {
    return humanSide;
  }

  /** Null unless one player plays the AI. */
  public AIDifficulty getDifficulty() {
    return difficulty;
  }

  public TimeConstraints getTimeConstraints() {
    return timeConstraints;
  }

  /** Null when no custom settings were given. */
  public String getCustomSettings() {
    return customSettings;
  }

  public TwoPlayerMutableTimeProfile getMutableTimeProfile() {
    return timeConstraints.createTimeProfile();
  }

  public boolean isAI(GameSide side) {
    return type == GameSettingsType.ONE_PLAYER && side != humanSide;
  }

  public boolean isHuman(GameSide side) {
    // For NETWORK, humanSide is the local side, so only that side counts as human; for ONE_PLAYER,
    // the AI side does not count.
    return type == GameSettingsType.TWO_PLAYER || side == humanSide;
  }

  public boolean isNetworkPlayer(GameSide side) {
    return type == GameSettingsType.NETWORK && side != humanSide;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || obj.getClass() != TwoPlayerBoardGameSettings.class) {
      return false;
    }
    TwoPlayerBoardGameSettings other = (TwoPlayerBoardGameSettings) obj;
    // The enums and the difficulty compare by identity, which also matches two nulls;
    // customSettings goes through a null-safe equality check.
    return type == other.type && humanSide == other.humanSide && difficulty == other.difficulty
        && timeConstraints == other.timeConstraints
        && AppStrings.equal(customSettings, other.customSettings);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {type, humanSide, difficulty, timeConstraints, customSettings});
  }

  private TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide,
      AIDifficulty difficulty, TimeConstraints timeConstraints, String customSettings) {
    this.type = type;
    this.humanSide = humanSide;
    this.difficulty = difficulty;
    this.timeConstraints = timeConstraints;
    this.customSettings = customSettings;
  }

  private final GameSettingsType type;
  private final GameSide humanSide;
  private final AIDifficulty difficulty;
  private final TimeConstraints timeConstraints;
  private final String customSettings;
}
