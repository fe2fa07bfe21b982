package game.session;

import app.match.MatchState;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

/**
 * The turn side of the running game: surrender and the clocks.
 */
public final class TurnController<TYPE, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final SurrenderRules rules;
    public final MatchState match;

    public TurnController(SurrenderRules rules, MatchState match) {
        this.rules = rules;
        this.match = match;
    }

    /** Takes over the remaining times of both sides. */
    public void updateTimeProfile(TwoPlayerImmutableTimeProfile profile) {
        match.game.loadState(profile);
    }
}
