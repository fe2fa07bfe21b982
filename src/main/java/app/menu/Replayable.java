package app.menu;

/**
 * A screen that plays the current game back; the board stage starts it when it shows the replay
 * screen.
 */
public interface Replayable {
    void startReplay();
}
