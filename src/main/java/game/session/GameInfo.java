package game.session;

import app.online.OnlineMatch;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The record of one game: its settings and id, the online match it belongs to, whether it is the
 * daily challenge, whether it is running or over, and the two sides' clocks.
 */
public final class GameInfo {
    public final TwoPlayerBoardGameSettings settings;
    public final String gameId;
    public final boolean dailyChallenge;
    public OnlineMatch onlineMatch;
    /** Milliseconds since the epoch; 0 while the game runs. */
    public long finishedAt;
    public final SideTimer firstSideTimer;
    public final SideTimer secondSideTimer;
    public boolean undoUsed;
    public boolean active;
    public boolean over;

    public GameInfo(TwoPlayerBoardGameSettings settings, String gameId, boolean dailyChallenge,
                    OnlineMatch onlineMatch, SideTimer firstSideTimer, SideTimer secondSideTimer) {
        this.settings = settings;
        this.gameId = gameId;
        this.dailyChallenge = dailyChallenge;
        this.onlineMatch = onlineMatch;
        this.firstSideTimer = firstSideTimer;
        this.secondSideTimer = secondSideTimer;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isOver() {
        return over;
    }
}
