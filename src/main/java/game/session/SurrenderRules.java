package game.session;

/**
 * Whether the local side may give up the running game.
 */
public interface SurrenderRules {
    boolean canSurrender();
}
