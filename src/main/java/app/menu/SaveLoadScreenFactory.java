/*
 * Builds SaveLoadScreen instances. The constructor null-checks and keeps one provider per injected
 * dependency. create fetches a value from each in the screen constructor's order, then appends the
 * caller's presenter and bounds.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import localization.LocalizedStrings;
import app.platform.Platform;
import app.rating.UiBuilder;
import app.storage.GameStorage;
import app.text.Formats;

public final class SaveLoadScreenFactory {
    public final javax.inject.Provider<GameStorage> textureSource;
    public final javax.inject.Provider<UiBuilder> bundleSource;
    public final javax.inject.Provider<LocalizedStrings> skinSource;
    public final javax.inject.Provider<Platform> platformSource;
    public SaveLoadScreenFactory(
            javax.inject.Provider<GameStorage> textureSource,
            javax.inject.Provider<UiBuilder> bundleSource,
            javax.inject.Provider<LocalizedStrings> skinSource,
            javax.inject.Provider<Platform> platformSource) {
        // Indexes follow parameter order from 1, so a null platformSource reports index 4.
        this.textureSource = requireArg(textureSource, 1);
        this.bundleSource = requireArg(bundleSource, 2);
        this.skinSource = requireArg(skinSource, 3);
        this.platformSource = requireArg(platformSource, 4);
    }

    /**
     * Builds the save/load slot screen for the presenter, laid out for the bounds.
     */
    public SaveLoadScreen create(PromptPresenter presenter, Bounds bounds) {
        return new SaveLoadScreen(textureSource.get(), bundleSource.get(), skinSource.get(), platformSource.get(),
            presenter, bounds);
    }

    /**
     * Returns the argument unchanged when it is non-null, so it can wrap each assignment.
     */
    public static <T> T requireArg(T a, int b) {
        if (a == null) {
            throw new NullPointerException(Formats.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", b));
        }
        return a;
    }

    /** The board stage's name for requireArg. */
    public static <T> T checkNotNull(T a, int b) { return requireArg(a, b); }
}
