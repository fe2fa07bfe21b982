package com.rensalix.serializable.settings;

/**
 * The five AI levels, easiest first.
 */
public enum AIDifficulty {
  VERY_EASY,
  EASY,
  MEDIUM,
  HARD,
  VERY_HARD;

  /**
   * Returns the value given for the difficulty, the values being listed in declaration order.
   */
  public static int get(AIDifficulty difficulty, int veryEasy, int easy, int medium, int hard,
      int veryHard) {
    switch (difficulty) {
      case VERY_EASY:
        return veryEasy;
      case EASY:
        return easy;
      case MEDIUM:
        return medium;
      case HARD:
        return hard;
      default:
        return veryHard;
    }
  }
}
