package game.session;

import javax.inject.Provider;

/**
 * Where the moves of a game go, and what happens around the end of the game.
 */
public abstract class MoveSink<MOVE> {

    public final Provider<InteractionControl> interactionControl;

    protected MoveSink(Provider<InteractionControl> interactionControl) {
        this.interactionControl = interactionControl;
    }

    /** Runs before the result is shown: the players and clocks stop. */
    public abstract void onGameEnding();

    /** Runs once the result is known and recorded. */
    public abstract void onGameEnded();
}
