package app.menu;

import app.catalog.GameType;
import localization.LocalizedStrings;
import sides.SideNames;
import app.rating.UiBuilder;

public final class NewTwoPlayerGameFactory {
    public final qd.a_2<LocalizedStrings> kernelProvider;

    public final qd.a_2<UiBuilder> contextProvider;

    public final qd.a_2<SideNames> settingsProvider;

    public final qd.a_2<GameType> configProvider;

    public NewTwoPlayerGameFactory(
            qd.a_2<LocalizedStrings> kernelProvider,
            qd.a_2<UiBuilder> contextProvider,
            qd.a_2<SideNames> settingsProvider,
            qd.a_2<GameType> configProvider) {
        this.kernelProvider = checkNotNull(kernelProvider, 1);
        this.contextProvider = checkNotNull(contextProvider, 2);
        this.settingsProvider = checkNotNull(settingsProvider, 3);
        this.configProvider = checkNotNull(configProvider, 4);
    }

    /**
     * Throws NullPointerException naming the 1-based argument position. Otherwise it returns the
     * reference, so it can be assigned inline.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
