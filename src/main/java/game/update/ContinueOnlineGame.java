package game.update;

/**
 * An online match update after which the running game goes on.
 */
public final class ContinueOnlineGame {
}
