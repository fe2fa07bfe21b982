package game.session;

import com.rensalix.serializable.side.GameSide;

import javax.inject.Provider;

/**
 * The game clock: once a second it takes a second off the side to move, unless the clock is
 * paused (the menu is open) or that side has no time limit.
 */
public final class GameClock {

    /** The running state of the clock. */
    public static final class State {
        public boolean paused;
    }

    public static final class Timer {
        public final State state = new State();
    }

    public final Timer timer = new Timer();
    public final SideTimer first;
    public final SideTimer second;
    public final Provider<GameSide> sideToMove;

    public GameClock(SideTimer first, SideTimer second, Provider<GameSide> sideToMove) {
        this.first = first;
        this.second = second;
        this.sideToMove = sideToMove;
    }

    /** Runs the timer of the side to move and stops the other; null stops both. */
    public void startTurn(GameSide side) {
        if (side == GameSide.FIRST) {
            second.stop();
            first.start();
        } else if (side == GameSide.SECOND) {
            first.stop();
            second.start();
        } else {
            stop();
        }
    }

    public void stop() {
        first.stop();
        second.stop();
    }

    /** Called every second. */
    public void tick() {
        if (timer.state.paused) {
            return;
        }
        first.tick();
        second.tick();
    }

    /** Runs the clock of the side to move again, after moves were taken back. */
    public void reset() {
        startTurn(sideToMove.get());
    }
}
