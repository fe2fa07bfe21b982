package loading;

/**
 * One result handed to a {@link Loader.Callback}: either a value or the error that stopped it.
 */
public final class LoadResult<T> {
    public final T value;
    public final Throwable error;

    public LoadResult(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
