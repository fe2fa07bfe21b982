package game.session;

/**
 * Where a game session comes from; a SessionHolder keeps one.
 */
public interface SessionSource {
}
