/*
 * Builds OnlineMenu instances. The constructor stores the strings and UiBuilder providers after
 * checking that neither is null. Each create call takes one instance from each provider and passes
 * them, with the caller's presenter and bounds, to the OnlineMenu constructor.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import localization.LocalizedStrings;
import app.rating.UiBuilder;

public final class DialogFactoryChecked {
    public final javax.inject.Provider<LocalizedStrings> stringsProvider;

    public final javax.inject.Provider<UiBuilder> uiBuilderProvider;

    public DialogFactoryChecked(
            javax.inject.Provider<LocalizedStrings> stringsProvider,
            javax.inject.Provider<UiBuilder> uiBuilderProvider) {

        this.stringsProvider = checkNotNull(stringsProvider, 1);
        this.uiBuilderProvider = checkNotNull(uiBuilderProvider, 2);
    }

    /**
     * Builds the online menu for the presenter, laid out for the bounds.
     */
    public OnlineMenu create(PromptPresenter presenter, Bounds bounds) {
        return new OnlineMenu(stringsProvider.get(), uiBuilderProvider.get(),
            presenter, bounds);
    }

    /**
     * Returns the reference unchanged so it fits inline in the assignments; a null
     * uiBuilderProvider fails with index 2.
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
