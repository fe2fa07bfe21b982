package game.session;

/**
 * What a game session needs besides the game itself: where moves end up, the rules judge, the
 * time control, the event sink and the current game's info (SessionFactory's providers in order).
 */
public final class SessionConfig {
    public final javax.inject.Provider sinkProvider;
    public final javax.inject.Provider judgeProvider;
    public final javax.inject.Provider stateProvider;
    public final javax.inject.Provider eventProvider;
    public final javax.inject.Provider gameInfoSourceProvider;

    public SessionConfig(javax.inject.Provider sinkProvider, javax.inject.Provider judgeProvider, javax.inject.Provider stateProvider, javax.inject.Provider eventProvider, javax.inject.Provider gameInfoSourceProvider) {
        this.sinkProvider = sinkProvider;
        this.judgeProvider = judgeProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.gameInfoSourceProvider = gameInfoSourceProvider;
    }
}
