package game.session;

/**
 * Brings the players back in step with the game after its state was changed from outside.
 */
public interface StateSync {
    void resync();
}
