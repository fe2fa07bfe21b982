/*
 * Builds NewTwoPlayerGameMenu instances for a presenter and bounds. The constructor checks that
 * none of its four providers is null, failing with a NullPointerException that names the 1-based
 * position. Each create call takes one instance from every provider, in the order strings,
 * UiBuilder, side names and game type, and passes them ahead of the presenter and bounds.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import app.catalog.GameType;
import localization.LocalizedStrings;
import sides.SideNames;
import app.rating.UiBuilder;

public final class NewTwoPlayerGameFactory {
    public final javax.inject.Provider<LocalizedStrings> kernelProvider;

    public final javax.inject.Provider<UiBuilder> contextProvider;

    public final javax.inject.Provider<SideNames> settingsProvider;

    public final javax.inject.Provider<GameType> configProvider;

    public NewTwoPlayerGameFactory(
            javax.inject.Provider<LocalizedStrings> kernelProvider,
            javax.inject.Provider<UiBuilder> contextProvider,
            javax.inject.Provider<SideNames> settingsProvider,
            javax.inject.Provider<GameType> configProvider) {
        this.kernelProvider = checkNotNull(kernelProvider, 1);
        this.contextProvider = checkNotNull(contextProvider, 2);
        this.settingsProvider = checkNotNull(settingsProvider, 3);
        this.configProvider = checkNotNull(configProvider, 4);
    }

    /**
     * Builds the two-player new-game screen for the presenter, laid out for the bounds.
     */
    public NewTwoPlayerGameMenu create(PromptPresenter presenter, Bounds bounds) {
        return new NewTwoPlayerGameMenu(kernelProvider.get(), contextProvider.get(), settingsProvider.get(), configProvider.get(),
            presenter, bounds);
    }

    /**
     * Returns its argument unchanged so the check fits inside the field assignments; a null
     * configProvider reports index 4.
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
