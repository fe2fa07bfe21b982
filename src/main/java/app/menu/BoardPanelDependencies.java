/*
 * Holds the fourteen providers a BoardPanel and its layout need, and rejects any that is null when
 * it is built. The stored values are the providers themselves, so values are resolved only when a
 * caller invokes get on a field.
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

/**
 * Additional dependencies required by {@link BoardPanel}
 */
public final class BoardPanelDependencies {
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

  public BoardPanelDependencies(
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
    // The indexes 1 to 14 follow parameter order, so the exception message identifies which
    // provider was null; keep them in step if the parameters are reordered.
    this.loggerFactory = checkNotNullParameter(loggerFactory, 1);
    this.platform = checkNotNullParameter(platform, 2);
    this.edition = checkNotNullParameter(edition, 3);
    this.widgetFactory = checkNotNullParameter(widgetFactory, 4);
    this.dimension = checkNotNullParameter(dimension, 5);
    this.analytics = checkNotNullParameter(analytics, 6);
    this.store = checkNotNullParameter(store, 7);
    this.margin = checkNotNullParameter(margin, 8);
    this.bounds = checkNotNullParameter(bounds, 9);
    this.layout = checkNotNullParameter(layout, 10);
    this.settings = checkNotNullParameter(settings, 11);
    this.options = checkNotNullParameter(options, 12);
    this.resources = checkNotNullParameter(resources, 13);
    this.device = checkNotNullParameter(device, 14);
  }

  /**
   * Returns the reference unchanged so the check can be used inline in an assignment. A null
   * throws NullPointerException with the index, e.g. a null margin provider reports 8.
   */
  public static <T> T checkNotNullParameter(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
