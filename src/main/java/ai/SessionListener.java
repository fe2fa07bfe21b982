package ai;

/**
 * Told whenever a turn of the session's game begins or the game ends (a turn listener of the
 * game's {@link game.session.GameDriver}).
 */
public interface SessionListener extends Runnable {
}
