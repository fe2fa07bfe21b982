/*
 * Creates profile pages by combining injected dependencies with a presenter and bounds supplied by
 * the caller. The dependencies are read from providers on each create call. The constructor
 * rejects any missing provider at once, so a wiring error shows when the factory is built rather
 * than when a page is first opened.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import app.event.AppEvent;
import app.event.EventListener;
import app.level.LevelTracker;
import app.platform.Platform;
import app.rating.UiBuilder;
import games.helper.GameService;

public final class ProfilePageFactory {
    public final javax.inject.Provider<UiBuilder> ui;
    public final javax.inject.Provider<GameService> gameService;
    public final javax.inject.Provider<EventListener<AppEvent>> eventBus;
    public final javax.inject.Provider<LevelTracker> events;
    public final javax.inject.Provider<GameBridge> bridge;
    public final javax.inject.Provider<Platform> platform;
    public final javax.inject.Provider<MainMenuScreen.ActionFlag> actionFlag;

    public ProfilePageFactory(
            javax.inject.Provider<UiBuilder> ui,
            javax.inject.Provider<GameService> gameService,
            javax.inject.Provider<EventListener<AppEvent>> eventBus,
            javax.inject.Provider<LevelTracker> events,
            javax.inject.Provider<GameBridge> bridge,
            javax.inject.Provider<Platform> platform,
            javax.inject.Provider<MainMenuScreen.ActionFlag> actionFlag) {
        // Indexes 1 to 7 follow the parameter order, so index 3 in the error message points at
        // eventBus.
        this.ui = checkNotNull(ui, 1);
        this.gameService = checkNotNull(gameService, 2);
        this.eventBus = checkNotNull(eventBus, 3);
        this.events = checkNotNull(events, 4);
        this.bridge = checkNotNull(bridge, 5);
        this.platform = checkNotNull(platform, 6);
        this.actionFlag = checkNotNull(actionFlag, 7);
    }

    /**
     * Builds the profile page for the presenter, laid out for the bounds.
     */
    public ProfilePage create(PromptPresenter presenter, Bounds bounds) {
        // Each call asks every provider again, so each page gets whatever instance that provider
        // hands out. Presenter and bounds are passed through without a null check.
        return new ProfilePage(ui.get(), gameService.get(), events.get(), bridge.get(), platform.get(), actionFlag.get(),
            presenter, bounds);
    }

    /**
     * Returns its argument so the check can sit inline in an assignment. A null throws
     * NullPointerException with the argument index in the message.
     */
    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
