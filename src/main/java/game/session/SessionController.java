package game.session;

/**
 * Holds the state of the running session, read afresh by whoever asks for the players.
 */
public final class SessionController {
    public SessionState state;

    public SessionController(SessionState state) {
        this.state = state;
    }
}
