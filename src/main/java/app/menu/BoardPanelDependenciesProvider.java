/*
 * Provider that builds a new BoardPanelDependencies on each get from the same fourteen injected
 * providers. The raw Provider type makes get return Object, so callers must cast.
 */
package app.menu;

import app.board.BoardConfig;
import app.catalog.GameStateStore;
import app.event.AppEvent;
import app.event.EventListener;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import app.platform.Platform;
import app.rating.UiBuilder;
import app.share.Analytics;
import app.share.Eligibility;
import app.share.Resources;
import com.rensalix.serializable.tile.Dimension;

public final class BoardPanelDependenciesProvider implements Provider {
  public final Provider<LoggerFactory> loggerFactory;

  public final Provider<Platform> platform;

  public final Provider<GameStateStore> edition;

  public final Provider<UiBuilder> widgetFactory;

  public final Provider<Dimension> dimension;

  public final Provider<Analytics> analytics;

  public final Provider<EventListener<AppEvent>> store;

  public final Provider<BoardConfig.Margin> margin;

  public final Provider<BoardBounds> bounds;

  public final Provider<BoardPanel.BoardLayout> layout;

  public final Provider<ConfigStore> settings;

  public final Provider<IntValue> options;

  public final Provider<Resources> resources;

  public final Provider<Eligibility> device;

  public BoardPanelDependenciesProvider(
      Provider<LoggerFactory> loggerFactory,
      Provider<Platform> platform,
      Provider<GameStateStore> edition,
      Provider<UiBuilder> widgetFactory,
      Provider<Dimension> dimension,
      Provider<Analytics> analytics,
      Provider<EventListener<AppEvent>> store,
      Provider<BoardConfig.Margin> margin,
      Provider<BoardBounds> bounds,
      Provider<BoardPanel.BoardLayout> layout,
      Provider<ConfigStore> settings,
      Provider<IntValue> options,
      Provider<Resources> resources,
      Provider<Eligibility> device) {
    // No null checks happen here; a null provider is only reported when get runs the
    // BoardPanelDependencies constructor, which throws at that point.
    this.loggerFactory = loggerFactory;
    this.platform = platform;
    this.edition = edition;
    this.widgetFactory = widgetFactory;
    this.dimension = dimension;
    this.analytics = analytics;
    this.store = store;
    this.margin = margin;
    this.bounds = bounds;
    this.layout = layout;
    this.settings = settings;
    this.options = options;
    this.resources = resources;
    this.device = device;
  }

  @Override
  public Object get() {
    // Passes the provider objects themselves, not values obtained from them, so no provider is
    // resolved here; each call returns a distinct holder sharing those providers.
    return new BoardPanelDependencies(
        loggerFactory, 
        platform, 
        edition, 
        widgetFactory, 
        dimension, 
        analytics, 
        store, 
        margin, 
        bounds, 
        layout, 
        settings, 
        options, 
        resources, 
        device);
  }
}
