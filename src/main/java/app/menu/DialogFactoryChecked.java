package app.menu;

import localization.LocalizedStrings;
import app.rating.UiBuilder;

/**
 * Holds two providers and rejects a null one at construction.
 */
public final class DialogFactoryChecked {
    public final javax.inject.Provider<LocalizedStrings> kernelProvider;

    public final javax.inject.Provider<UiBuilder> contextProvider;

    public DialogFactoryChecked(
            javax.inject.Provider<LocalizedStrings> kernelProvider,
            javax.inject.Provider<UiBuilder> contextProvider) {

        // Indices 1 and 2 follow parameter order, so the exception message names the null
        // argument.
        this.kernelProvider = checkNotNull(kernelProvider, 1);
        this.contextProvider = checkNotNull(contextProvider, 2);
    }

    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
