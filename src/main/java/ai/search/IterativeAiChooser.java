/*
 * Chooses a move for the side to play by running alpha-beta searches at depths 1, 2, 3 and so on,
 * up to a limit set by the host, within a time budget for the turn. The host can also send the
 * turn to the fallback chooser, supplies the score model, and is told when a search begins and
 * ends. Each depth passes its score-ordered move list on to the next search. If time runs out or a
 * search is interrupted, the move from the last completed depth is returned. Otherwise one of the
 * moves tied for the best score is picked at random, and the call may sleep so it takes at least
 * the minimum think time.
 */
package ai.search;

import ai.MoveChooser;
import ai.SearchConfig;

import alphabeta.AlphaBetaSearcher;
import alphabeta.SearchParams;
import alphabeta.SearchState;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import core.ActorLayout;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;

import engine.SearchContext;

import eval.ScoreModel;
import eval.ScoredMove;

import game.state.BoardGameState;

import java.util.ArrayList;
import java.util.List;

import app.logging.LogWriter;
import app.logging.LoggerFactory;

import resolving.Resolver;

import timing.TimeBudget;

import util.RandomPicker;

/**
 * An Alpha-Beta based AI for 2 player board games, which performs Iterative Deepening search
 * within a time budget
 *
 * @param <M> the move type
 */
public class IterativeAiChooser<M extends PieceMove> implements MoveChooser<M> {

    public final SearchContext searchContext;
    public final Resolver evaluator;
    public final TimeBudget timeBudget;
    public final SearchConfig searchConfig;
    public final MoveChooser<M> fallbackChooser;
    public final SearchHost<M> host;

    /**
     * Creates an AI that performs alpha beta search
     *
     * @param loggerFactory For logging
     * @param evaluator     The {@link Resolver} handed to the search
     * @param fallbackChooser The chooser used when the host asks not to run the search
     * @param host The host of the AI, which decides when to use the fallback chooser, the search
     *             depth and the score model
     * @param searchConfig Configuration for the search algorithm
     */
    public IterativeAiChooser(LoggerFactory loggerFactory,
                              Resolver evaluator,
                              MoveChooser<M> fallbackChooser,
                              SearchHost<M> host,
                              SearchConfig searchConfig) {

        // Holds the logger and the searcher used for every turn.
        searchContext = new SearchContext(
                loggerFactory,
                new AlphaBetaSearcher()
        );

        this.evaluator = evaluator;
        this.timeBudget = new TimeBudget(searchConfig.timeConfig);
        this.searchConfig = searchConfig;
        this.fallbackChooser = fallbackChooser;
        this.host = host;
    }

    @Override
    public M chooseMove(BoardGameState<?, ?, ?> state, GameSide currentSide, TimeProfile timeProfile) {

        // On this path the host's beginSearch and endSearch hooks are never called.
        if (host.useFallback(state)) {
            return fallbackChooser.chooseMove(state, currentSide, timeProfile);
        }

        final int initialSearchDepth = host.searchDepth(state, searchConfig.maxSearchDepth);
        final ScoreModel scoreModel = host.createScoreModel(state);

        // Time available for this turn, in milliseconds
        int timeBudgetMs = 10000;
        // Worked budgets: with no limit it is 10000 ms. With 30 s left it is 500 ms. With 60 s
        // left against 50 s it is 60000 - 50000 + 3000 = 13000, capped to 10000. With 60 s left
        // against 70 s it is 8000. The budget is never more than the side's own remaining time.
        if (!timeProfile.isNoTimeLimitForSide(currentSide)) {
            final int ownTimeLeftMs = timeProfile.getTimeLeftForSideSec(currentSide) * 1000;
            final int opponentTimeLeftMs = timeProfile.getTimeLeftForSideSec(currentSide.opponent()) * 1000;
            int thinkTimeMs;
            if (ownTimeLeftMs < 45000) {
                thinkTimeMs = 500;
            } else if (ownTimeLeftMs >= opponentTimeLeftMs) {
                thinkTimeMs = ownTimeLeftMs - opponentTimeLeftMs + 3000;
            } else {
                thinkTimeMs = 8000;
            }
            timeBudgetMs = Math.min(Math.min(thinkTimeMs, 10000), ownTimeLeftMs);
        }
        final long timeLeftForTurnMs = timeBudgetMs;

        host.beginSearch(this);

        // The evaluator may be null, so the search receives it as an Optional.
        final Optional evaluatorOption = Optional.fromNullable(evaluator);
        final Optional<Long> minThinkTimeMs = searchConfig.minThinkTimeMs;
        final long wallClockStartMs = System.currentTimeMillis();

        ScoredMove result = null;

        int scoreAtPreviousDepth = 0;
        long timeLeftForCurrentTurnMs = timeLeftForTurnMs;

        final LogWriter logger = (LogWriter) searchContext.logger;

        // Iterative deepening!
        List<ScoredMove> orderedMoves = null;
        // Each iteration subtracts the time since this mark from the remaining budget, so the
        // remainder always reflects total time spent. For example, a budget of 8000 with a first
        // depth taking 300 ms leaves 7700.
        long timeAtLastIterationMs = wallClockStartMs;
        for (int depth = 1; depth <= initialSearchDepth; depth++) {

            if (null != orderedMoves) {
                logger.log("Depth %d, possible moves: %d",
                        depth,
                        orderedMoves.size()
                );
            }

            final ScoredMove previousResult = result;

            // At depth 1 there is no ordering yet; later depths receive the previous depth's
            // ordered moves.
            final SearchState alphaBeta = new SearchState(
                    new SearchParams(
                            scoreModel,
                            timeLeftForCurrentTurnMs,
                            evaluatorOption,
                            depth,
                            (null == orderedMoves)
                                    ? Optional.<List<ScoredMove>>absent()
                                    : Optional.of(orderedMoves)
                    )
            );

            // These bounds act as a full search window, so the first search at each depth is never
            // cut off by the bounds.
            final int lowerBound = -1000000000;
            final int upperBound = 1000000000;
            // The searcher receives depth - 1 here, while the same SearchParams carries depth
            // itself.
            searchContext.searcher.search(
                    alphaBeta,
                    depth - 1,
                    lowerBound,
                    upperBound
            );

            result = alphaBeta.bestMove;

            final boolean interruptedDuringIteration = alphaBeta.interrupted;

            // Moves ordered from highest score to lowest score
            orderedMoves = alphaBeta.orderedMoves;

            timeLeftForCurrentTurnMs -= ActorLayout.elapsedSince(timeAtLastIterationMs);

            // An interrupted search is treated as incomplete even if budget remains.
            final boolean ranOutOfTime = (timeLeftForCurrentTurnMs <= 0) || interruptedDuringIteration;

            if (ranOutOfTime) {
                logger.log("AI runout of time to think at depth %d", depth);
                // Fall back to the result of the last completed depth
                if (null != previousResult) {
                    // The returned move carries the best score of the last completed depth. If
                    // depth 1 fails, there is no earlier result and null is returned.
                    previousResult.setValue(scoreAtPreviousDepth);
                }
                result = previousResult;
                break;
            }

            // This is stamped only after a completed depth, so the time to the next check counts
            // from here.
            timeAtLastIterationMs = System.currentTimeMillis();

            // Spare ourselves some needless computation
            if (orderedMoves.size() == 1)
                break;

            // This becomes the score that a later timeout falls back to.
            scoreAtPreviousDepth = result.getValue();
            logger.log("Best score at depth %d: %d",
                    depth,
                    scoreAtPreviousDepth
            );

            logger.log("Best move at depth %d: %s",
                    depth,
                    result.toString()
            );

            // Pick up a random move that produces the same score!
            if (orderedMoves.size() > 1) {
                // The list is ordered from best to worst, so the loop takes the leading run of
                // moves scoring at least the best. With scores [50, 50, 30] it picks between the
                // first two.
                final List<ScoredMove> equallyGoodMoves = new ArrayList<>();
                for (ScoredMove m : orderedMoves) {
                    // Include all moves with same/better score
                    if (scoreAtPreviousDepth - m.getValue() > 0)
                        break;
                    equallyGoodMoves.add(m);
                }

                result = (ScoredMove) RandomPicker.pick(equallyGoodMoves);
            }
        }

        // For example, if the search took 200 ms and the minimum is 1000 ms, the thread sleeps for
        // 800 ms.
        final long timeElapsedUntilEndMs = ActorLayout.elapsedSince(wallClockStartMs);
        if (minThinkTimeMs.isPresent() && timeElapsedUntilEndMs < minThinkTimeMs.get()) {

            try {
                Thread.sleep(minThinkTimeMs.get() - timeElapsedUntilEndMs);

            } catch (InterruptedException e) {
                // InterruptedException is checked, so this call never throws for it, and the next
                // line wraps it instead.
                Throwables.throwIfUnchecked(e);
                throw new RuntimeException(e);
            }
        }

        host.endSearch(this);
        // This can be null when depth 1 was cut short.
        return (M) result;
    }
}
