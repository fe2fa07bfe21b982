package app.menu;

import app.platform.Platform;
import localization.LocalizedStrings;
import games.helper.GameService;
import app.rating.UiBuilder;

/**
 * Each get() creates a new DialogFactory. Nulls are caught only by that constructor.
 */
public final class DialogFactoryProvider implements qd.a_2 {
    public final qd.a_2<UiBuilder> contextProvider;

    public final qd.a_2<LocalizedStrings> kernelProvider;

    public final qd.a_2<Platform> dbProvider;

    public final qd.a_2<GameService> gaProvider;

    public DialogFactoryProvider(
            qd.a_2<UiBuilder> contextProvider,
            qd.a_2<LocalizedStrings> kernelProvider,
            qd.a_2<Platform> dbProvider,
            qd.a_2<GameService> gaProvider) {
        this.contextProvider = contextProvider;
        this.kernelProvider = kernelProvider;
        this.dbProvider = dbProvider;
        this.gaProvider = gaProvider;
    }

    @Override
    public Object get() {
        // Argument order must match DialogFactory's constructor, which checks each provider by
        // position.
        return new DialogFactory(contextProvider, kernelProvider, dbProvider, gaProvider);
    }
}
