package com.rensalix.serializable.settings;

/**
 * Gives the text shown for an AI level.
 */
public interface AIDifficultyRenderingConfigurator {

  String getDescription(AIDifficulty difficulty);
}
