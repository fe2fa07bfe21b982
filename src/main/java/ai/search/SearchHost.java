package ai.search;

import com.rensalix.serializable.move.PieceMove;

import eval.ScoreModel;

import game.state.BoardGameState;

/**
 * Decoration around an {@link IterativeAiChooser} to configure it
 *
 * @param <M> The move type
 */
public interface SearchHost<M extends PieceMove> {

    /**
     * @param state The current state
     * @return Whether the fallback chooser should pick the move instead of the
     * {@link IterativeAiChooser}
     */
    boolean useFallback(BoardGameState<?,?,?> state);

    /**
     * @param state The current state
     * @param defaultMaxSearchDepth The maximum search depth from the search configuration
     * @return The search depth to be used
     */
    int searchDepth(BoardGameState<?, ?, ?> state, int defaultMaxSearchDepth);

    /**
     * Called when an AI starts searching
     *
     * @param ai The {@link IterativeAiChooser} that began its search
     */
    void beginSearch(IterativeAiChooser<M> ai);

    /**
     * Called when an AI finished searching
     *
     * @param ai The {@link IterativeAiChooser} that finished its search
     */
    void endSearch(IterativeAiChooser<M> ai);

    /**
     * @return The score model used by the AI search
     */
    ScoreModel createScoreModel(BoardGameState<?,?,?> initialState);
}
