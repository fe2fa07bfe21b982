package game.session;

/**
 * Whose turn it is.
 */
public interface TurnInfo {
    boolean isHumanTurn();
}
