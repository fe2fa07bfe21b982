package app.match;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import javax.inject.Provider;

/**
 * The clocks of the running match and the side this device plays. A side surrenders by having
 * its clock set to zero.
 */
public final class MatchState {
    public final TwoPlayerMutableTimeProfile game;
    public final Provider<GameSide> localSide;

    public MatchState(TwoPlayerMutableTimeProfile game, Provider<GameSide> localSide) {
        this.game = game;
        this.localSide = localSide;
    }

    public TwoPlayerTimeProfile timeProfile() {
        return game;
    }
}
