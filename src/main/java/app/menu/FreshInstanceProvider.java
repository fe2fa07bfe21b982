/*
 * Provider that returns a new FreshState on every get; SingletonHolder keeps one shared instance
 * of this provider.
 */
package app.menu;

import javax.inject.Provider;

public final class FreshInstanceProvider implements Provider {

    @Override
    public Object get() {
        return new FreshState();
    }

    public static final class SingletonHolder {

        public static final FreshInstanceProvider INSTANCE = new FreshInstanceProvider();
    }
}
