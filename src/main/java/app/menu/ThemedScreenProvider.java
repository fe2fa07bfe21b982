/*
 * Supplies a new ThemedScreen on each get call through the raw Provider interface, so callers
 * receive Object and must cast it. Each of the nine providers is asked for one value per call, in
 * the ThemedScreen constructor's order. The image provider's ThemeImage name becomes the screen's
 * preference file name.
 */
package app.menu;

import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.catalog.GameRules;
import app.share.Eligibility;
import app.share.TvCapability;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.theme.GameStateHolder;
import app.theme.ThemeStore;

public final class ThemedScreenProvider implements javax.inject.Provider {
    public final javax.inject.Provider<GameStateHolder> themeKindSource;
    public final javax.inject.Provider<ListenerRegistry<PromptPresenter>> themeOptions;
    public final javax.inject.Provider<ThemeStore> themeStoreSource;
    public final javax.inject.Provider<EventListener<Lifecycle>> stateSource;
    public final javax.inject.Provider<GameRules> settingsSource;
    public final javax.inject.Provider<EventListener<AppEvent>> eventSource;
    public final javax.inject.Provider<ThemedScreen.ThemeImage> imageSource;
    public final javax.inject.Provider<Eligibility> viewSource;
    public final javax.inject.Provider<TvCapability> managerSource;
    public ThemedScreenProvider(javax.inject.Provider<GameStateHolder> themeKindSource
            , javax.inject.Provider<ListenerRegistry<PromptPresenter>> themeOptions
            , javax.inject.Provider<ThemeStore> themeStoreSource
            , javax.inject.Provider<EventListener<Lifecycle>> stateSource
            , javax.inject.Provider<GameRules> settingsSource
            , javax.inject.Provider<EventListener<AppEvent>> eventSource
            , javax.inject.Provider<ThemedScreen.ThemeImage> imageSource
            , javax.inject.Provider<Eligibility> viewSource
            , javax.inject.Provider<TvCapability> managerSource) {
        // Unlike MainMenuScreenFactory and SaveLoadScreenFactory, no provider is null-checked
        // here; a null one fails only when get calls it.
        this.themeKindSource = themeKindSource;
        this.themeOptions = themeOptions;
        this.themeStoreSource = themeStoreSource;
        this.stateSource = stateSource;
        this.settingsSource = settingsSource;
        this.eventSource = eventSource;
        this.imageSource = imageSource;
        this.viewSource = viewSource;
        this.managerSource = managerSource;
    }
    @Override
    public Object get() {
        // Values come straight from the providers, so each provider's own scoping decides whether
        // successive screens share a ThemeStore, registry or event listener.
        return new ThemedScreen(themeKindSource.get(), themeOptions.get(), themeStoreSource.get(), stateSource.get(), settingsSource.get(), eventSource.get(), imageSource.get(), viewSource.get(), managerSource.get());
    }
}
