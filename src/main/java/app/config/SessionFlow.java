package app.config;

import dismiss.Dismissal;

/**
 * How a game session ends: the dismissal run when it is closed.
 */
public final class SessionFlow {
    public final Dismissal dismissal;

    public SessionFlow(Dismissal dismissal) {
        this.dismissal = dismissal;
    }
}
