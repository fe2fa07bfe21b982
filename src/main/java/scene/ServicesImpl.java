/*
 * Bundles the thirteen services of one game scene into a single GameServices value, so scene code
 * reads them as final fields. Each constructor argument is stored as given, with no null check.
 * The parameters follow the same order as the providers in ServicesHolder, one service for each
 * provider.
 */
package scene;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;

import app.event.AppEvent;
import app.event.EventListener;
import app.logging.LoggerFactory;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;
import app.registry.ListenerRegistry;
import app.timing.TimeSource;
import controller.SidePanelLifecycle;
import localization.LocalizedStrings;
import play.Clock;
import sides.SideNames;
import state.GameStateHolder;

/**
 * The services of one game scene, as the scene's factory fetched them.
 */
public final class ServicesImpl implements GameServices {
    public final LoggerFactory loggerFactory;
    public final SideNames sideNames;
    public final AssetManager assetManager;
    public final LocalizedStrings strings;
    public final UiBuilder uiBuilder;
    public final GameStateHolder stateHolder;
    public final Clock clock;
    public final Seeder seeder;
    public final SidePanelLifecycle lifecycle;
    /**
     * presenters matches listenerRegistryProvider in ServicesHolder by position, under a different
     * name.
     */
    public final ListenerRegistry<PromptPresenter> presenters;
    /**
     * events matches eventListenerProvider in ServicesHolder by position.
     */
    public final EventListener<AppEvent> events;
    public final TimeSource timeSource;
    public final Preferences preferences;

    /**
     * The fields are final and set only here, so a scene's services cannot be swapped later. Using
     * a different service needs a new instance.
     */
    public ServicesImpl(LoggerFactory loggerFactory, SideNames sideNames, AssetManager assetManager,
                        LocalizedStrings strings, UiBuilder uiBuilder, GameStateHolder stateHolder, Clock clock,
                        Seeder seeder, SidePanelLifecycle lifecycle, ListenerRegistry<PromptPresenter> presenters,
                        EventListener<AppEvent> events, TimeSource timeSource, Preferences preferences) {
        this.loggerFactory = loggerFactory;
        this.sideNames = sideNames;
        this.assetManager = assetManager;
        this.strings = strings;
        this.uiBuilder = uiBuilder;
        this.stateHolder = stateHolder;
        this.clock = clock;
        this.seeder = seeder;
        this.lifecycle = lifecycle;
        this.presenters = presenters;
        this.events = events;
        this.timeSource = timeSource;
        this.preferences = preferences;
    }
}
