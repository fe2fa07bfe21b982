/*
 * Search host for the Renlenor AI. It never uses the fallback, does nothing when a search begins
 * or ends, builds a new AIController from the controller's state as the score model, and limits
 * search depth early in the game.
 */
package renlenor.search;

import ai.search.IterativeAiChooser;
import ai.search.SearchHost;
import ai.search.SearchState;
import app.di.GameController;
import app.di.AIController;
import game.state.BoardGameState;

import com.rensalix.serializable.renlenor.RenlenorPieceMove;

public class RenlenorPolicy implements SearchHost<RenlenorPieceMove> {

    @Override
    public void beginSearch(IterativeAiChooser<RenlenorPieceMove> chooser) {

    }

    @Override
    public boolean useFallback(BoardGameState<?,?,?> state) {
        return false;
    }

    @Override
    public int searchDepth(BoardGameState<?,?,?> state, int requestedDepth) {
        // While game.getMoves() holds five or fewer entries, depth is capped at 3. A requested
        // depth of 6 becomes 3, and a requested depth of 2 stays 2.
        if (((GameController)state).game.getMoves().size() <= 5) {
            return Math.min(3, requestedDepth);
        }
        return requestedDepth;
    }

    @Override
    public SearchState createScoreModel(BoardGameState<?,?,?> state) {
        AIController game = (AIController)((GameController)state).state;
        return new AIController(game);
    }

    @Override
    public void endSearch(IterativeAiChooser<RenlenorPieceMove> chooser) {

    }
}
