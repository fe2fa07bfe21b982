package game.session;

/**
 * Gives the record of the game being played.
 */
public interface GameInfoSource {
    GameInfo current();
}
