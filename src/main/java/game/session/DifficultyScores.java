package game.session;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * The score a win against each AI level is worth.
 */
public interface DifficultyScores {
    /** Null when a win is worth no score (shown as no bonus). */
    Integer scoreFor(AIDifficulty difficulty);
}
