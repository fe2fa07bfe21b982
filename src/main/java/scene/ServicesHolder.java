/*
 * Keeps one provider for each service a game scene uses, each supplied once to the constructor.
 * Through javax.inject's Provider, a service is fetched only when that provider's get is called,
 * not when this holder is built. The fields match, one to one and in the same order, the
 * constructor parameters of ServicesImpl. checkNotNull returns its argument unchanged, or throws
 * NullPointerException with the argument's index in the message when the argument is null.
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
import javax.inject.Provider;
import localization.LocalizedStrings;
import play.Clock;
import sides.SideNames;
import state.GameStateHolder;

/**
 * The providers of a game scene's services, in the order the services are built with.
 */
public final class ServicesHolder {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<SideNames> sideNamesProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<LocalizedStrings> stringsProvider;
    public final Provider<UiBuilder> uiBuilderProvider;
    public final Provider<GameStateHolder> stateHolderProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Seeder> seederProvider;
    public final Provider<SidePanelLifecycle> lifecycleProvider;
    public final Provider<ListenerRegistry<PromptPresenter>> listenerRegistryProvider;
    public final Provider<EventListener<AppEvent>> eventListenerProvider;
    public final Provider<TimeSource> timeSourceProvider;
    public final Provider<Preferences> preferencesProvider;

    /**
     * Stores the providers as given, without calling them or checking them for null.
     */
    public ServicesHolder(Provider<LoggerFactory> loggerFactoryProvider, Provider<SideNames> sideNamesProvider,
                          Provider<AssetManager> assetManagerProvider, Provider<LocalizedStrings> stringsProvider,
                          Provider<UiBuilder> uiBuilderProvider, Provider<GameStateHolder> stateHolderProvider,
                          Provider<Clock> clockProvider, Provider<Seeder> seederProvider,
                          Provider<SidePanelLifecycle> lifecycleProvider,
                          Provider<ListenerRegistry<PromptPresenter>> listenerRegistryProvider,
                          Provider<EventListener<AppEvent>> eventListenerProvider,
                          Provider<TimeSource> timeSourceProvider, Provider<Preferences> preferencesProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.sideNamesProvider = sideNamesProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.stringsProvider = stringsProvider;
        this.uiBuilderProvider = uiBuilderProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.clockProvider = clockProvider;
        this.seederProvider = seederProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.eventListenerProvider = eventListenerProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * argumentIndex is used only in the message, so a null at index 2 fails with a message ending
     * in "Argument index: 2".
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        // A non-null reference comes back as the same object, so the call can wrap an argument in
        // place.
        return reference;
    }
}
