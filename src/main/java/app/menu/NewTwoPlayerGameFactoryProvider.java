package app.menu;

import app.catalog.GameType;
import localization.LocalizedStrings;
import sides.SideNames;
import app.rating.UiBuilder;

/**
 * Each get() creates a new NewTwoPlayerGameFactory. The providers are stored here without null
 * checks.
 */
public final class NewTwoPlayerGameFactoryProvider implements qd.a_2 {
    public final qd.a_2<LocalizedStrings> kernelProvider;

    public final qd.a_2<UiBuilder> contextProvider;

    public final qd.a_2<SideNames> settingsProvider;

    public final qd.a_2<GameType> configProvider;

    public NewTwoPlayerGameFactoryProvider(
            qd.a_2<LocalizedStrings> kernelProvider,
            qd.a_2<UiBuilder> contextProvider,
            qd.a_2<SideNames> settingsProvider,
            qd.a_2<GameType> configProvider) {
        this.kernelProvider = kernelProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // A null provider fails here, in the factory constructor, not when this provider was
        // built.
        return new NewTwoPlayerGameFactory(
                kernelProvider, contextProvider, settingsProvider, configProvider);
    }
}
