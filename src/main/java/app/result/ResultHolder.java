package app.result;

/**
 * Keeps the source of the game result for the desktop menu's providers (InputMenuProvider kind
 * 2).
 */
public final class ResultHolder<T> {
    public final ResultSource source;

    public ResultHolder(ResultSource source) {
        this.source = source;
    }
}
