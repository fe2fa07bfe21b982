package labels;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Per-platform labels of the AI levels: a level's name and the achievement id of a staircase level.
 */
public interface DifficultyLabels {
    String getDifficultyLabel(AIDifficulty difficulty);

    String getAchievementId(int staircaseLevel);
}
