/*
 * A provider that returns a new EmptyTextProvider on each get().
 */
package app.di2;

import javax.inject.Provider;

public final class EmptyTextProviderFactory implements Provider {

    @Override
    public Object get() {

        return new EmptyTextProvider();
    }

    /**
     * The JVM creates INSTANCE only when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final EmptyTextProviderFactory INSTANCE = new EmptyTextProviderFactory();
    }
}
