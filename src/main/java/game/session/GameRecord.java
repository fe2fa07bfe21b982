package game.session;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The settings of a game and the players of its two sides.
 */
public final class GameRecord {
    public final TwoPlayerBoardGameSettings settings;
    public final Player firstPlayer;
    public final Player secondPlayer;

    public GameRecord(TwoPlayerBoardGameSettings settings, Player firstPlayer, Player secondPlayer) {
        this.settings = settings;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
    }
}
