package controls;

/**
 * Whether the board takes no input now (a move is being shown).
 */
public interface InputLock {
    boolean isLocked();
}
