package ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * The AI parameters of each difficulty level.
 */
public interface DifficultySettings {

  int getNoise(AIDifficulty difficulty);

  int getSearchDepth(AIDifficulty difficulty);

  int getMistakePercent(AIDifficulty difficulty);

  int getCandidateLimit(AIDifficulty difficulty);
}
