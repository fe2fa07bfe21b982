/*
 * Each get() asks all six providers again and passes their results, in order, to a new
 * GameSession. Whether two sessions share a part therefore depends on how each provider is bound.
 */
package app.menu;

import app.event.GameEventSink;
import app.state.GameListener;
import game.session.GameInfoSource;
import game.session.GameSession;
import game.session.MoveSink;
import game.session.RulesJudge;
import game.state.MoveGameState;

import javax.inject.Provider;

/**
 * The game session the menu starts: it keeps the providers and builds a new GameSession from them
 * on every get(), so each game the menu starts gets its own.
 */
public final class MenuSession implements Provider {
    /**
     * The providers are raw types, so a provider bound to the wrong type is not caught when this
     * object is built. It surfaces only at get() time, as a ClassCastException.
     */
    public final Provider gameProvider;
    public final Provider sinkProvider;
    public final Provider judgeProvider;
    public final Provider stateProvider;
    public final Provider eventProvider;
    public final Provider gameInfoSourceProvider;

    public MenuSession(Provider gameProvider, Provider sinkProvider, Provider judgeProvider, Provider stateProvider, Provider eventProvider, Provider gameInfoSourceProvider) {
        this.gameProvider = gameProvider;
        this.sinkProvider = sinkProvider;
        this.judgeProvider = judgeProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.gameInfoSourceProvider = gameInfoSourceProvider;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object get() {
        // The casts must match the GameSession constructor's order: game state, move sink, rules
        // judge, listener, event sink and info source. Swapping two providers in the constructor
        // call moves the failure to here.
        return new GameSession(
                (MoveGameState) gameProvider.get(),
                (MoveSink) sinkProvider.get(),
                (RulesJudge) judgeProvider.get(),
                (GameListener) stateProvider.get(),
                (GameEventSink) eventProvider.get(),
                (GameInfoSource) gameInfoSourceProvider.get());
    }
}
