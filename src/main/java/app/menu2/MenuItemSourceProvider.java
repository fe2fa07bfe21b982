/*
 * Provider that returns a new StaticMenuItemSource on each get. StaticProviderHolder keeps one
 * shared provider.
 */
package app.menu2;

import javax.inject.Provider;

public final class MenuItemSourceProvider implements Provider {

    @Override
    public Object get() {
        return new StaticMenuItemSource();
    }

    public static final class StaticProviderHolder {
        public static final MenuItemSourceProvider INSTANCE = new MenuItemSourceProvider();
    }
}
