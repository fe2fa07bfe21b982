/*
 * Provider whose get builds a new NoOpMenuAction on each call. EmptyProviderHolder keeps one
 * shared provider.
 */
package app.menu2;

import javax.inject.Provider;

public final class EmptyMenuProvider implements Provider {

    @Override
    public Object get() {
        return new NoOpMenuAction();
    }

    public static final class EmptyProviderHolder {
        public static final EmptyMenuProvider INSTANCE = new EmptyMenuProvider();
    }
}
