/*
 * Supplies AI tuning values for a difficulty. Noise, search depth and mistake percent each hand
 * the difficulty and five values to AIDifficulty.get. The candidate limit is 1000 for VERY_EASY
 * and 28 for every other level.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;

import ai.DifficultySettings;

public class AIDifficultyConfig implements DifficultySettings {

  /**
   * The module argument is accepted but not kept.
   */
  public AIDifficultyConfig(GameComponent module) {
  }

  @Override
  public int getNoise(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 1000, 20, 16, 6, 0);
  }

  @Override
  public int getSearchDepth(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 1, 2, 3, 3, 3);
  }

  @Override
  public int getMistakePercent(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 99, 70, 50, 10, 0);
  }

  @Override
  public int getCandidateLimit(AIDifficulty difficulty) {
    return difficulty == AIDifficulty.VERY_EASY ? 1000 : 28;
  }
}
