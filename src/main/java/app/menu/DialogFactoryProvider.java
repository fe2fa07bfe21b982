/*
 * Provider that yields a new DialogFactory wired to the four providers it holds. It stores them
 * without checks, so a null one only fails later, inside the DialogFactory constructor, when get
 * is called.
 */
package app.menu;

import app.platform.Platform;
import localization.LocalizedStrings;
import games.helper.GameService;
import app.rating.UiBuilder;

public final class DialogFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<UiBuilder> contextProvider;

    public final javax.inject.Provider<LocalizedStrings> kernelProvider;

    public final javax.inject.Provider<Platform> dbProvider;

    public final javax.inject.Provider<GameService> gaProvider;

    public DialogFactoryProvider(
            javax.inject.Provider<UiBuilder> contextProvider,
            javax.inject.Provider<LocalizedStrings> kernelProvider,
            javax.inject.Provider<Platform> dbProvider,
            javax.inject.Provider<GameService> gaProvider) {
        this.contextProvider = contextProvider;
        this.kernelProvider = kernelProvider;
        this.dbProvider = dbProvider;
        this.gaProvider = gaProvider;
    }

    /**
     * Raw Provider type, so get returns Object and callers must cast it to DialogFactory; each
     * call builds a separate factory.
     */
    @Override
    public Object get() {
        return new DialogFactory(contextProvider, kernelProvider, dbProvider, gaProvider);
    }
}
