/*
 * Provider returning a new NoOpRateHandler on each get(); InstanceHolder.INSTANCE is the one
 * shared factory.
 */
package app.share;

import javax.inject.Provider;

public final class NoOpRateHandlerFactory implements Provider {
    @Override
    public Object get() {
        return new NoOpRateHandler();
    }

    public static final class InstanceHolder {
        public static final NoOpRateHandlerFactory INSTANCE = new NoOpRateHandlerFactory();
    }
}
