package game.session;

import app.event.AppEvent;
import app.event.EventListener;
import app.logging.Logger;

import java.util.Set;

/**
 * What the end of a game is judged with: the game record, the score each AI level is worth, whether
 * scores are kept, the games already judged and the score store.
 */
public final class RulesJudge {
    public final GameInfoSource gameInfoSource;
    public final DifficultyScores difficultyScores;
    public final ScoreConfig scoreConfig;
    public final Logger logger;
    /** Keys of the games whose score was already added. */
    public final Set<String> judgedKeys;
    public final ScoreStore scoreStore;
    public final EventListener<AppEvent> events;

    public RulesJudge(GameInfoSource gameInfoSource, DifficultyScores difficultyScores,
                      ScoreConfig scoreConfig, Logger logger, Set<String> judgedKeys,
                      ScoreStore scoreStore, EventListener<AppEvent> events) {
        this.gameInfoSource = gameInfoSource;
        this.difficultyScores = difficultyScores;
        this.scoreConfig = scoreConfig;
        this.logger = logger;
        this.judgedKeys = judgedKeys;
        this.scoreStore = scoreStore;
        this.events = events;
    }
}
