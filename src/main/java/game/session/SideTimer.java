package game.session;

import app.timing.TwoPlayerTimeControl;

import com.rensalix.serializable.side.GameSide;

/**
 * Counts down one side's clock while it runs: each tick takes one second off that side, unless
 * the side plays without a time limit.
 */
public final class SideTimer {
    public final GameSide side;
    public final TwoPlayerTimeControl timeControl;
    public boolean running;

    public SideTimer(GameSide side, TwoPlayerTimeControl timeControl) {
        this.side = side;
        this.timeControl = timeControl;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    /** Takes a second off a running, timed side. */
    public void tick() {
        if (running && !timeControl.timeProfile.isNoTimeLimitForSide(side)) {
            timeControl.timeProfile.tickSecForSide(side);
        }
    }
}
