package game.session;

/**
 * The game module's score board; bound by type only.
 */
public interface ScoreBoard {
}
