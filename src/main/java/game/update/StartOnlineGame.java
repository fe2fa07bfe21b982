/*
 * Carries the three values that starting a new online game needs: the settings to play with, the
 * match's id and the online match itself, each set once in the constructor.
 */
package game.update;

import app.online.OnlineMatch;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * An online match update that starts a new game.
 */
public final class StartOnlineGame {
    public final TwoPlayerBoardGameSettings settings;
    public final String matchId;
    public final OnlineMatch match;

    public StartOnlineGame(TwoPlayerBoardGameSettings settings, String matchId, OnlineMatch match) {
        this.settings = settings;
        this.matchId = matchId;
        this.match = match;
    }
}
