/*
 * Decides and finishes the end of a two-player game. computeResult first takes the game state's
 * own result, then falls back to the out-of-time flags of the shared time control, and both
 * isFinished and finishGame build on it. finishGame posts the ended event, then disables the board
 * and shows the result through the move sink. When scoring is enabled and a human won, it records
 * a score through the judge's store at most once per game id. Last, it stamps the game info as
 * finished and stops both side timers.
 */
package game.session;

import app.board.model.PieceType;
import app.event.AppEvent;
import app.event.GameEventSink;
import app.event.NewProgressScoreEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.game.Finishable;
import app.online.OnlineMatch;
import app.score.ScoreKey;
import app.state.GameListener;
import app.timing.TwoPlayerTimeControl;
import app.util.TimeUtils;
import outcome.SavedGame;
import game.state.MoveGameState;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/** Ends a two-player game: decides the result from the game state and the clocks, announces it
 *  and records the winner's score. */
public final class GameSession<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Finishable {

    public final MoveGameState<TYPE, COORD, DIM, MOVE> game;

    public final MoveSink<MOVE> moveSink;

    public final RulesJudge judge;

    public final GameListener<TwoPlayerTimeControl> turnSource;

    public final GameInfoSource gameInfoSource;


    @Override
    public boolean isFinished() {
        // The whole result is worked out again on each call, so this turns true as soon as a clock
        // runs out, even while the game state itself is unfinished.
        return computeResult().isFinished();
    }




    /** The game's own result if it is finished, otherwise a win for the side whose opponent
     *  ran out of time, otherwise undecided. */
    public SavedGame computeResult() {
        SavedGame result = game.getStateView();

        if (result.isFinished()) {
            return result;
        }

        // FIRST is checked before SECOND, so if both sides are flagged out of time, SECOND is
        // given the win.
        if (turnSource.get().isSideOutOfTime(GameSide.FIRST)) {
            return SavedGame.wonBy(GameSide.SECOND);
        }

        if (turnSource.get().isSideOutOfTime(GameSide.SECOND)) {
            return SavedGame.wonBy(GameSide.FIRST);
        }

        return SavedGame.UNDECIDED;
    }

    /** Announces the result, closes the board and, once per game, adds the human winner's
     *  score against the AI or in a ranked online match. */
    public void finishGame() {
        GameInfo gameInfo = gameInfoSource.current();
        SavedGame savedGame = computeResult();

        // Bonus shown with the result when a side beat the AI.
        GameSide winner = savedGame.winner;
        // The value stays null when there is no winner or when the loser is not the AI, and null
        // is then passed to both the event and showResult. For example, if FIRST beats an AI
        // playing SECOND, the value is difficultyScores.scoreFor of that difficulty.
        Integer progressScore = null;
        if (winner != null) {
            // Settings come from the judge's gameInfoSource here, while the ended event uses the
            // gameInfo read at the start from the session's own source.
            GameInfo current = judge.gameInfoSource.current();
            GameSide loser = winner.opponent();
            if (current.settings.isAI(loser)) {
                AIDifficulty difficulty = current.settings.getDifficulty();
                progressScore = judge.difficultyScores.scoreFor(difficulty);
            }
        }
        gameEvents.post(new TwoPlayerGameEndedEvent(gameInfo.settings, savedGame, progressScore));

        moveSink.onGameEnding();
        moveSink.interactionControl.get().setEnabled(false, false);
        moveSink.interactionControl.get().showResult(savedGame, progressScore);
        turnSource.get().firstSideExpired = false;

        if (judge.scoreConfig.enabled && winner != null) {
            GameInfo current = judge.gameInfoSource.current();
            if (current.settings.isHuman(winner)) {
                // Scoring is keyed by game id, and the key goes into judgedKeys before any score
                // is written. A second finishGame call for the same game therefore only logs and
                // changes nothing.
                String judgeKey = "store_judged_" + current.gameId;
                judge.logger.log("Store Judge Key %s", judgeKey);
                if (judge.judgedKeys.contains(judgeKey)) {
                    judge.logger.log("Score for game %s is already judged.", current.gameId);
                } else {
                    judge.judgedKeys.add(judgeKey);
                    GameSide loser = winner.opponent();
                    // When the loser is neither the AI nor a network player, for example two local
                    // humans, the key is still stored but no score changes.
                    if (current.settings.isAI(loser)) {
                        AIDifficulty difficulty = current.settings.getDifficulty();
                        long oldScore = judge.scoreStore.get(ScoreKey.AI_SCORE);
                        // The AI score is cumulative. With an old score of 500 and a difficulty
                        // worth 100, the store gets 600 and NewProgressScoreEvent(500, 600) is
                        // posted.
                        long newScore = judge.difficultyScores.scoreFor(difficulty) + oldScore;
                        judge.logger.log("Won AI %s, new best score = %d", difficulty, newScore);
                        judge.scoreStore.set(ScoreKey.AI_SCORE, newScore);
                        judge.events.post(new NewProgressScoreEvent(oldScore, newScore));
                        // The daily challenge entry receives the same running total, not just this
                        // game's bonus.
                        if (judge.gameInfoSource.current().dailyChallenge) {
                            judge.logger.log("Submit daily challenge score %d", newScore);
                            judge.scoreStore.set(ScoreKey.DAILY_CHALLENGE_SCORE, newScore);
                        }
                    } else if (current.settings.isNetworkPlayer(loser)) {
                        OnlineMatch match = current.onlineMatch;
                        // A null onlineMatch falls to the friendly branch. Only a ranked match
                        // adds 1 to ONLINE_SCORE.
                        if (match != null && match.ranked) {
                            long newScore = judge.scoreStore.get(ScoreKey.ONLINE_SCORE) + 1L;
                            judge.logger.log("Won an online match, new best score = %d", newScore);
                            judge.scoreStore.set(ScoreKey.ONLINE_SCORE, newScore);
                        } else {
                            judge.logger.log("Won an online match, but it was a friendly game. Do not update score.");
                        }
                    }
                }
            }
        }

        // Runs after all scoring is done. The finish time and timer stops then act on the gameInfo
        // captured at the top, not on a fresh read.
        moveSink.onGameEnded();
        gameInfo.finishedAt = TimeUtils.now();
        gameInfo.firstSideTimer.stop();
        gameInfo.secondSideTimer.stop();

    }


    public GameSession(MoveGameState<TYPE, COORD, DIM, MOVE> game, MoveSink<MOVE> moveSink, RulesJudge judge,
                       GameListener<TwoPlayerTimeControl> turnSource, GameEventSink<AppEvent> gameEvents, GameInfoSource gameInfoSource) {
        this.game = game;
        this.moveSink = moveSink;
        this.judge = judge;
        this.turnSource = turnSource;
        this.gameEvents = gameEvents;
        this.gameInfoSource = gameInfoSource;
    }

    /**
     * Receives only the ended event. Score events go out through judge.events instead.
     */
    public final GameEventSink<AppEvent> gameEvents;



    // The parts of the running game the board stage works through. They are set when the session
    // is joined to its game (GameDriver.attach).
    public TurnController<TYPE, COORD, DIM, MOVE> turns;
    public app.event.EventListener<AppEvent> eventBus;
    public OnlineState onlineState;
    public app.logging.Logger log;
    public GameSerializer<COORD, DIM, MOVE> serializer;
    public MoveDecoder<MOVE> moveDecoder;
    public GameDriver<TYPE, COORD, DIM, MOVE> playback;
    public GameInfoSource stateHolder;
    public AutoSaver autoSaver;
    public NetworkPlayer<MOVE> networkPlayer;
}
