/*
 * Supplies ProfilePageFactory instances to the injector, built from seven dependency providers.
 */
package app.menu;

import app.event.AppEvent;
import app.event.EventListener;
import app.level.LevelTracker;
import app.platform.Platform;
import app.rating.UiBuilder;
import games.helper.GameService;

public final class ProfilePageFactoryProvider implements javax.inject.Provider<ProfilePageFactory> {
    public final javax.inject.Provider<UiBuilder> ui;
    public final javax.inject.Provider<GameService> gameService;
    public final javax.inject.Provider<EventListener<AppEvent>> eventBus;
    public final javax.inject.Provider<LevelTracker> events;
    public final javax.inject.Provider<GameBridge> bridge;
    public final javax.inject.Provider<Platform> platform;
    public final javax.inject.Provider<MainMenuScreen.ActionFlag> actionFlag;

    /**
     * Stores the providers without checking them. A null shows up later as a NullPointerException
     * from the ProfilePageFactory constructor when get runs.
     */
    public ProfilePageFactoryProvider(javax.inject.Provider<UiBuilder> ui, javax.inject.Provider<GameService> gameService, javax.inject.Provider<EventListener<AppEvent>> eventBus, javax.inject.Provider<LevelTracker> events, javax.inject.Provider<GameBridge> bridge, javax.inject.Provider<Platform> platform, javax.inject.Provider<MainMenuScreen.ActionFlag> actionFlag) {
        this.ui = ui;
        this.gameService = gameService;
        this.eventBus = eventBus;
        this.events = events;
        this.bridge = bridge;
        this.platform = platform;
        this.actionFlag = actionFlag;
    }

    @Override
    public ProfilePageFactory get() {
        // Builds a new factory on each call and passes the providers themselves, not their values,
        // so the dependencies are read only when a page is created.
        return new ProfilePageFactory(ui, gameService, eventBus, events, bridge, platform, actionFlag);
    }
}
