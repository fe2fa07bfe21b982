/*
 * Provider that builds a new NewTwoPlayerGameFactory from its four stored providers on every get
 * call. It does no null checks itself, so a null provider passes through and fails in the factory
 * constructor with its index. As a raw Provider, get returns Object, so callers cast it to the
 * factory type.
 */
package app.menu;

import app.catalog.GameType;
import localization.LocalizedStrings;
import sides.SideNames;
import app.rating.UiBuilder;

public final class NewTwoPlayerGameFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<LocalizedStrings> kernelProvider;

    public final javax.inject.Provider<UiBuilder> contextProvider;

    public final javax.inject.Provider<SideNames> settingsProvider;

    public final javax.inject.Provider<GameType> configProvider;

    public NewTwoPlayerGameFactoryProvider(
            javax.inject.Provider<LocalizedStrings> kernelProvider,
            javax.inject.Provider<UiBuilder> contextProvider,
            javax.inject.Provider<SideNames> settingsProvider,
            javax.inject.Provider<GameType> configProvider) {
        this.kernelProvider = kernelProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return new NewTwoPlayerGameFactory(
                kernelProvider, contextProvider, settingsProvider, configProvider);
    }
}
