/*
 * Provider returning a new NoOpListener per get(); InstanceHolder holds one lazily created shared
 * factory.
 */
package app.share;

import javax.inject.Provider;

public final class NoOpListenerFactory implements Provider {
    @Override
    public Object get() {
        return new NoOpListener();
    }

    public static final class InstanceHolder {
        public static final NoOpListenerFactory INSTANCE = new NoOpListenerFactory();
    }
}
