package app.board;

/**
 * Shows short messages to the player.
 */
public interface MessageCenter {
    /** onClosed runs when the message goes away. */
    void show(String message, Runnable onClosed);
}
