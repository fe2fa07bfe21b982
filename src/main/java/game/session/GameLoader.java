/*
 * Starts new games and loads saved ones by handing both calls to the GameDriver it was built with,
 * which owns the board state, the move list and the clocks. Loading can refuse a saved game whose
 * moves do not fit its rules; the driver then plays its own moves back onto the state and the
 * running game goes on.
 */
package game.session;

import app.logging.Logger;
import app.online.OnlineMatch;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

/**
 * Starts new games and loads saved ones.
 */
public final class GameLoader<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final Logger log;
    public final StateReader<COORD, DIM, MOVE> stateReader;
    public final SettingsHolder settingsHolder;
    public final GameDriver<?, COORD, DIM, MOVE> driver;

    public GameLoader(Logger log, StateReader<COORD, DIM, MOVE> stateReader, SettingsHolder settingsHolder,
                      GameDriver<?, COORD, DIM, MOVE> driver) {
        this.log = log;
        this.stateReader = stateReader;
        this.settingsHolder = settingsHolder;
        this.driver = driver;
    }

    /**
     * @return false when the saved game does not fit the rules; the running game is then kept
     */
    public boolean load(TwoPlayerBoardGameState<COORD, DIM, MOVE> state, OnlineMatch match) {
        return driver.load(state, match);
    }

    public void startNew(TwoPlayerBoardGameSettings settings, TwoPlayerMutableTimeProfile timeProfile,
                         OnlineMatch match, String matchId) {
        // The driver stops the current players, clears the move list and loads the clocks before
        // the game begins; a null matchId gives the game a random id.
        driver.startNew(settings, timeProfile, match, matchId);
    }
}
