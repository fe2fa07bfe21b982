package app.menu;

import app.event.AppEvent;
import app.event.EventListener;
import app.level.LevelTracker;
import app.platform.Platform;
import app.rating.UiBuilder;
import games.helper.GameService;

public final class ProfilePageFactory {
    public final qd.a_2<UiBuilder> ui;
    public final qd.a_2<GameService> gameService;
    public final qd.a_2<EventListener<AppEvent>> eventBus;
    public final qd.a_2<LevelTracker> events;
    public final qd.a_2<GameBridge> bridge;
    public final qd.a_2<Platform> platform;
    public final qd.a_2<MainMenuScreen.ActionFlag> actionFlag;

    public ProfilePageFactory(
            qd.a_2<UiBuilder> ui,
            qd.a_2<GameService> gameService,
            qd.a_2<EventListener<AppEvent>> eventBus,
            qd.a_2<LevelTracker> events,
            qd.a_2<GameBridge> bridge,
            qd.a_2<Platform> platform,
            qd.a_2<MainMenuScreen.ActionFlag> actionFlag) {
        // Every provider is checked at construction, so a missing binding fails here and not on
        // first use. The index is the 1-based argument position.
        this.ui = checkNotNull(ui, 1);
        this.gameService = checkNotNull(gameService, 2);
        this.eventBus = checkNotNull(eventBus, 3);
        this.events = checkNotNull(events, 4);
        this.bridge = checkNotNull(bridge, 5);
        this.platform = checkNotNull(platform, 6);
        this.actionFlag = checkNotNull(actionFlag, 7);
    }

    /**
     * It returns its argument unchanged so it can wrap an assignment inline. A null argument
     * throws, with the index in the message.
     */
    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
