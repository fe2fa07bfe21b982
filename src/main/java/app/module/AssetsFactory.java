/*
 * Assembles a ServicesImpl from thirteen dependencies read out of a ServicesHolder's providers.
 * create fetches each dependency in a fixed order, checks it with ServicesHolder.checkNotNull
 * tagged by a position number from 1 to 13, then passes them all to the ServicesImpl constructor.
 * The holder is kept, and its providers are queried anew on each create call.
 */
package app.module;

import com.badlogic.gdx.assets.AssetManager;
import app.event.AppEvent;
import app.event.EventListener;
import app.rating.UiBuilder;
import app.prompt.PromptPresenter;
import scene.GameServices;
import scene.ServicesFactory;
import scene.ServicesHolder;
import scene.ServicesImpl;
import scene.Seeder;
import controller.SidePanelLifecycle;
import play.Clock;
import app.timing.TimeSource;
import geometry.Bounds;
import com.badlogic.gdx.Preferences;
import localization.LocalizedStrings;
import sides.SideNames;
import app.registry.ListenerRegistry;
import state.GameStateHolder;
import app.logging.LoggerFactory;

/**
 * Builds the game services from the dependencies held by a {@link ServicesHolder}.
 */
public final class AssetsFactory implements ServicesFactory {
  public final ServicesHolder holder;

  public AssetsFactory(ServicesHolder holder) {
    this.holder = holder;
  }

  @Override
  public GameServices create(Bounds bounds) {
    // Each dependency is fetched and checked before the next provider is queried, so a null from
    // one provider stops create before any later provider is touched; the number given to
    // checkNotNull matches the dependency's position in the constructor call, so 1 is
    // loggerFactory and 13 is preferences.
    LoggerFactory loggerFactory = holder.loggerFactoryProvider.get();
    ServicesHolder.checkNotNull(loggerFactory, 1);
    SideNames sideNames = holder.sideNamesProvider.get();
    ServicesHolder.checkNotNull(sideNames, 2);
    AssetManager manager = holder.assetManagerProvider.get();
    ServicesHolder.checkNotNull(manager, 3);
    LocalizedStrings strings = holder.stringsProvider.get();
    ServicesHolder.checkNotNull(strings, 4);
    UiBuilder uiBuilder = holder.uiBuilderProvider.get();
    ServicesHolder.checkNotNull(uiBuilder, 5);
    GameStateHolder stateHolder = holder.stateHolderProvider.get();
    ServicesHolder.checkNotNull(stateHolder, 6);
    Clock clock = holder.clockProvider.get();
    ServicesHolder.checkNotNull(clock, 7);
    Seeder seeder = holder.seederProvider.get();
    ServicesHolder.checkNotNull(seeder, 8);
    SidePanelLifecycle lifecycle = holder.lifecycleProvider.get();
    ServicesHolder.checkNotNull(lifecycle, 9);
    ListenerRegistry<PromptPresenter> registry = holder.listenerRegistryProvider.get();
    ServicesHolder.checkNotNull(registry, 10);
    EventListener<AppEvent> events = holder.eventListenerProvider.get();
    ServicesHolder.checkNotNull(events, 11);
    TimeSource timeSource = holder.timeSourceProvider.get();
    ServicesHolder.checkNotNull(timeSource, 12);
    Preferences preferences = holder.preferencesProvider.get();
    ServicesHolder.checkNotNull(preferences, 13);
    return new ServicesImpl(loggerFactory, sideNames, manager, strings, uiBuilder, stateHolder,
        clock, seeder, lifecycle, registry, events, timeSource, preferences);
  }
}
