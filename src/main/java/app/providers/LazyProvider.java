package app.providers;

import javax.inject.Provider;

/**
 * Provides the one instance it was made with.
 */
public final class LazyProvider<T> implements Provider<T> {
    public final T value;

    public LazyProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
