package app.menu;

import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.catalog.GameRules;
import app.share.Eligibility;
import app.share.TvCapability;
import app.controller.PromptPresenter;
import app.registry.ListenerRegistry;
import app.theme.GameStateHolder;
import app.theme.ThemeStore;

/**
 * Providers are not null-checked here, so a null one fails only when get runs.
 */
public final class ThemedScreenProvider implements qd.a_2 {
    public final qd.a_2<GameStateHolder> themeKindSource;
    public final qd.a_2<ListenerRegistry<PromptPresenter>> themeOptions;
    public final qd.a_2<ThemeStore> themeStoreSource;
    public final qd.a_2<EventListener<Lifecycle>> stateSource;
    public final qd.a_2<GameRules> settingsSource;
    public final qd.a_2<EventListener<AppEvent>> eventSource;
    public final qd.a_2<ThemedScreen.ThemeImage> imageSource;
    public final qd.a_2<Eligibility> viewSource;
    public final qd.a_2<TvCapability> managerSource;
    public ThemedScreenProvider(qd.a_2<GameStateHolder> themeKindSource
            , qd.a_2<ListenerRegistry<PromptPresenter>> themeOptions
            , qd.a_2<ThemeStore> themeStoreSource
            , qd.a_2<EventListener<Lifecycle>> stateSource
            , qd.a_2<GameRules> settingsSource
            , qd.a_2<EventListener<AppEvent>> eventSource
            , qd.a_2<ThemedScreen.ThemeImage> imageSource
            , qd.a_2<Eligibility> viewSource
            , qd.a_2<TvCapability> managerSource) {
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
        // Builds a new ThemedScreen on every call, fetching each dependency anew. The arguments
        // must stay in ThemedScreen's constructor order.
        return new ThemedScreen(themeKindSource.get(), themeOptions.get(), themeStoreSource.get(), stateSource.get(), settingsSource.get(), eventSource.get(), imageSource.get(), viewSource.get(), managerSource.get());
    }
}
