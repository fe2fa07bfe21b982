package game.session;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * The score a win against each AI level is worth.
 */
public interface DifficultyScores {
    int scoreFor(AIDifficulty difficulty);
}
