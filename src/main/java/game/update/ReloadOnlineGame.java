package game.update;

import app.online.OnlineMatch;

/**
 * An online match update that loads another match's game.
 */
public final class ReloadOnlineGame {
    public final byte[] data;
    public final OnlineMatch match;

    public ReloadOnlineGame(byte[] data, OnlineMatch match) {
        this.data = data;
        this.match = match;
    }
}
