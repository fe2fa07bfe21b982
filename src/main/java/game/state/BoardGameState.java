package game.state;

import app.board.model.PieceType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Any game board state
 *
 */
public interface BoardGameState<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>> {

    boolean isGameOver ();

    int getMoveCount ();

    /**
     * The dimension type also fixes the coordinate type used on this board.
     */
    DIM getDimensions ();

    /**
     * Applies the given settings to this state
     *
     * @param settings {@link TwoPlayerBoardGameSettings}
     * @param resetGame whether the game is reset as well
     */
    void applySettings (TwoPlayerBoardGameSettings settings, boolean resetGame);

    /**
     * Returns a state with the same tile, coordinate and dimension types as this one.
     */
    BoardGameState<TYPE, COORD, DIM> copy();
}
