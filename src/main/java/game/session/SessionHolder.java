package game.session;

/**
 * Keeps the source of the game session for the desktop menu's providers (InputMenuProvider kind
 * 1).
 */
public final class SessionHolder<T> {
    public final SessionSource source;

    public SessionHolder(SessionSource source) {
        this.source = source;
    }
}
