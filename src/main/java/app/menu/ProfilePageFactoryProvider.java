package app.menu;

import app.event.AppEvent;
import app.event.EventListener;
import app.level.LevelTracker;
import app.platform.Platform;
import app.rating.UiBuilder;
import games.helper.GameService;

/**
 * Supplies ProfilePageFactory instances built from the same seven providers.
 */
public final class ProfilePageFactoryProvider implements qd.a_2<ProfilePageFactory> {
    public final qd.a_2<UiBuilder> ui;
    public final qd.a_2<GameService> gameService;
    public final qd.a_2<EventListener<AppEvent>> eventBus;
    public final qd.a_2<LevelTracker> events;
    public final qd.a_2<GameBridge> bridge;
    public final qd.a_2<Platform> platform;
    public final qd.a_2<MainMenuScreen.ActionFlag> actionFlag;

    /**
     * Providers are stored without checks here. A null one surfaces when get() builds the factory,
     * which checks them.
     */
    public ProfilePageFactoryProvider(qd.a_2<UiBuilder> ui, qd.a_2<GameService> gameService, qd.a_2<EventListener<AppEvent>> eventBus, qd.a_2<LevelTracker> events, qd.a_2<GameBridge> bridge, qd.a_2<Platform> platform, qd.a_2<MainMenuScreen.ActionFlag> actionFlag) {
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
        // A new factory is built on every call and nothing is cached.
        return new ProfilePageFactory(ui, gameService, eventBus, events, bridge, platform, actionFlag);
    }
}
