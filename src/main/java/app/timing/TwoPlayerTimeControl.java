/*
 * Keeps each side's time limit in a mutable two-player profile and answers whether a side has run
 * out. The profile starts with no time limit, so no side counts as out of time until limits are
 * set on it. toImmutableProfile builds an immutable profile from the current state of the mutable
 * one.
 */
package app.timing;

import app.callback.SideResolver;
import app.logging.LoggerFactory;
import app.state.GameState;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

public final class TwoPlayerTimeControl {

    public final TimeLimitListener listener;
    public final TickSource tickSource;
    public final SideResolver<GameSide> sideResolver;
    public final GameState<?> gameState;

    public final TwoPlayerMutableTimeProfile timeProfile;

    public boolean firstSideExpired = false;
    public boolean secondSideExpired = false;

    public boolean timeUp = false;

    public TwoPlayerTimeControl(LoggerFactory logger,
                                TimeLimitListener listener,
                                TickSource tickSource,
                                SideResolver<GameSide> sideResolver,
                                GameState<?> gameState) {
        logger.getLogger(TwoPlayerTimeControl.class);
        this.listener = listener;
        this.tickSource = tickSource;
        this.sideResolver = sideResolver;
        this.gameState = gameState;
        timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
    }

    public int getTimeLeftSec(GameSide side) {
        return timeProfile.getTimeLeftForSideSec(side);
    }

    public TwoPlayerImmutableTimeProfile toImmutableProfile() {
        return TwoPlayerImmutableTimeProfile.create(timeProfile);
    }

    public boolean isAnySideOutOfTime() {
        // Short-circuits: if FIRST is out, SECOND is not checked.
        return isSideOutOfTime(GameSide.FIRST) || isSideOutOfTime(GameSide.SECOND);
    }

    public boolean isSideOutOfTime(GameSide side) {
        // A side is out only if it has a limit and exactly 0 seconds left. A side with no limit is
        // never out, whatever its remaining value.
        return !timeProfile.isNoTimeLimitForSide(side) && timeProfile.getTimeLeftForSideSec(side) == 0;
    }
}
