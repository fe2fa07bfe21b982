/*
 * Creates MoreAppsScreen pages. The constructor checks and stores providers for the injected
 * dependencies, and create resolves them on each call and adds the caller's presenter and bounds.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import app.text.Formats;
import javax.inject.Provider;
import app.platform.Platform;
import app.rating.UiBuilder;
import app.share.Analytics;
import app.share.ShareTargets;
import localization.LocalizedStrings;

public final class MoreAppsScreenFactory {
    public final Provider<UiBuilder> assets;

    public final Provider<LocalizedStrings> config;

    public final Provider<Platform> database;

    public final Provider<ShareTargets> appList;

    public final Provider<Analytics> appSource;

    public MoreAppsScreenFactory(Provider<UiBuilder> assets, 
    Provider<LocalizedStrings> config, 
    Provider<Platform> database, 
    Provider<ShareTargets> appList, 
    Provider<Analytics> appSource) {this.assets = checkNotNull(assets, 1);
        this.config = checkNotNull(config, 2);
        this.database = checkNotNull(database, 3);
        this.appList = checkNotNull(appList, 4);
        this.appSource = checkNotNull(appSource, 5);
    }

    /**
     * Builds the more-games page for the presenter, laid out for the bounds.
     */
    public MoreAppsScreen create(PromptPresenter presenter, Bounds bounds) {
        // Each call asks the providers again, so whether two pages share a dependency depends on
        // how each provider is scoped.
        return new MoreAppsScreen(assets.get(), database.get(), appList.get(), appSource.get(),
            presenter, bounds);
    }

    /**
     * Returns the reference unchanged, so a value can be checked and assigned in one expression.
     * On null it throws a NullPointerException whose message ends with the index, for example 4
     * for a null appList.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(Formats.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
        }

        return reference;
    }
}
