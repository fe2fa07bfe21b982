package app.difficulty;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

/**
 * The AI difficulties a game offers, in menu order.
 */
public final class DifficultyList {
    public final List<AIDifficulty> entries;

    public DifficultyList(List<AIDifficulty> entries) {
        this.entries = entries;
    }
}
