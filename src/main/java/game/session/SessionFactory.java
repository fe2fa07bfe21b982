package game.session;

import app.event.GameEventSink;
import app.menu.MenuSession;
import app.state.GameListener;
import game.state.Game;

/**
 * Builds either a GameSession or a MenuSession, depending on kind.
 */
public final class SessionFactory implements qd.a_2 {
    public final qd.a_2 gameProvider;
    public final qd.a_2 sinkProvider;
    public final qd.a_2 judgeProvider;
    public final qd.a_2 stateProvider;
    public final qd.a_2 eventProvider;
    public final qd.a_2 gameInfoSourceProvider;

    public final int kind;

    public SessionFactory(qd.a_2 gameProvider, qd.a_2 sinkProvider, qd.a_2 judgeProvider, qd.a_2 stateProvider, qd.a_2 eventProvider, qd.a_2 gameInfoSourceProvider, int kind) {
        this.kind = kind;
        this.gameProvider = gameProvider;
        this.sinkProvider = sinkProvider;
        this.judgeProvider = judgeProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.gameInfoSourceProvider = gameInfoSourceProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            // Kind 0 calls get() on every provider now and casts each result to the constructor's
            // parameter type.
            case 0: return new GameSession(
                    (Game) gameProvider.get(),
                    (MoveSink) sinkProvider.get(),
                    (RulesJudge) judgeProvider.get(),
                    (GameListener) stateProvider.get(),
                    (GameEventSink) eventProvider.get(),
                    (GameInfoSource) gameInfoSourceProvider.get());
            // Any other kind passes the providers on without calling get().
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
