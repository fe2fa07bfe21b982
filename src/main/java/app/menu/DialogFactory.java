/*
 * Builds LeaderboardMenu instances for a given presenter and bounds. The constructor keeps four
 * providers and rejects a null one with a NullPointerException that names its position. Each
 * create call asks the UiBuilder and GameService providers for an instance and passes them, with
 * the caller's presenter and bounds, to the LeaderboardMenu constructor.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import app.platform.Platform;
import localization.LocalizedStrings;
import games.helper.GameService;
import app.rating.UiBuilder;

public final class DialogFactory {
    public final javax.inject.Provider<UiBuilder> contextProvider;

    public final javax.inject.Provider<LocalizedStrings> kernelProvider;

    public final javax.inject.Provider<Platform> dbProvider;

    public final javax.inject.Provider<GameService> gaProvider;

    public DialogFactory(
            javax.inject.Provider<UiBuilder> contextProvider,
            javax.inject.Provider<LocalizedStrings> kernelProvider,
            javax.inject.Provider<Platform> dbProvider,
            javax.inject.Provider<GameService> gaProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.kernelProvider = checkNotNull(kernelProvider, 2);
        this.dbProvider = checkNotNull(dbProvider, 3);
        this.gaProvider = checkNotNull(gaProvider, 4);
    }

    /**
     * Builds the leaderboard screen for the presenter, laid out for the bounds.
     */
    public LeaderboardMenu create(PromptPresenter presenter, Bounds bounds) {
        return new LeaderboardMenu(contextProvider.get(), gaProvider.get(),
            presenter, bounds);
    }

    /**
     * Returns the reference unchanged so it can be used inline in an assignment; the index is
     * 1-based, so a null gaProvider reports index 4.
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
