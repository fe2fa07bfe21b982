package game.session;

/**
 * Whether the computer is choosing a move.
 */
public interface AiTurn {
    boolean isPending();
}
