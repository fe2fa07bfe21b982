package com.rensalix.serializable.settings;

/**
 * Shows each AI level by its name.
 */
public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {

  @Override
  public String getDescription(AIDifficulty difficulty) {
    return difficulty.name();
  }
}
