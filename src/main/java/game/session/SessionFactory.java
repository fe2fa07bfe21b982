/*
 * Provider that builds a new session on each get(). With kind 0 it casts the object from each
 * provider to the matching GameSession constructor parameter. With any other kind it hands the six
 * providers themselves to MenuSession. The casts are unchecked, so a provider that returns the
 * wrong class fails with ClassCastException when get() is called.
 */
package game.session;

import app.event.GameEventSink;
import app.menu.MenuSession;
import app.state.GameListener;
import game.state.MoveGameState;

public final class SessionFactory implements javax.inject.Provider {
    public final javax.inject.Provider gameProvider;
    public final javax.inject.Provider sinkProvider;
    public final javax.inject.Provider judgeProvider;
    public final javax.inject.Provider stateProvider;
    public final javax.inject.Provider eventProvider;
    public final javax.inject.Provider gameInfoSourceProvider;

    /**
     * Only 0 selects GameSession. Every other value, negative ones included, builds a MenuSession.
     */
    public final int kind;

    public SessionFactory(javax.inject.Provider gameProvider, javax.inject.Provider sinkProvider, javax.inject.Provider judgeProvider, javax.inject.Provider stateProvider, javax.inject.Provider eventProvider, javax.inject.Provider gameInfoSourceProvider, int kind) {
        this.kind = kind;
        this.gameProvider = gameProvider;
        this.sinkProvider = sinkProvider;
        this.judgeProvider = judgeProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.gameInfoSourceProvider = gameInfoSourceProvider;
    }

    /** Builds GameSessions (kind 0) for the given game, with the other parts from config. */
    public SessionFactory(SessionConfig config, MoveGameState game) {
        // The game is wrapped in a provider that returns the same instance every time, so all
        // sessions from this factory share that game. The other parts are requested from config's
        // providers on each get().
        this(() -> game, config.sinkProvider, config.judgeProvider, config.stateProvider, config.eventProvider, config.gameInfoSourceProvider, 0);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: return new GameSession(
                    (MoveGameState) gameProvider.get(),
                    (MoveSink) sinkProvider.get(),
                    (RulesJudge) judgeProvider.get(),
                    (GameListener) stateProvider.get(),
                    (GameEventSink) eventProvider.get(),
                    (GameInfoSource) gameInfoSourceProvider.get());
            default: return new MenuSession(
                    gameProvider,
                    sinkProvider,
                    judgeProvider,
                    stateProvider,
                    eventProvider,
                    gameInfoSourceProvider);
        }
    }

}
