package app.di;

import app.board.view.BoardModel;
import app.board.view.PieceMapper;
import app.event.AppEvent;
import app.event.EventListener;
import app.geometry.BoardGeometry;
import app.registry.ListenerRegistry;
import app.logging.LoggerFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Creates a new BoardView on every get call, reading each dependency from its provider at that
 * moment.
 */
public final class BoardViewProvider implements inject.Provider {
  public final inject.Provider<LoggerFactory> contextProvider;

  public final inject.Provider<AssetManager> assetsProvider;

  public final inject.Provider<ListenerRegistry<BoardModel<Stone, Cell, Dimension>>> eventBusProvider;

  public final inject.Provider<EventListener<AppEvent>> moveEventsProvider;

  public final inject.Provider<RenlenorGame> gameProvider;

  public final inject.Provider<BoardGeometry> layoutProvider;

  public final inject.Provider<PieceMapper<Stone>> mapperProvider;

  public BoardViewProvider(
      inject.Provider<LoggerFactory> contextProvider,
      inject.Provider<AssetManager> assetsProvider,
      inject.Provider<ListenerRegistry<BoardModel<Stone, Cell, Dimension>>> eventBusProvider,
      inject.Provider<EventListener<AppEvent>> moveEventsProvider,
      inject.Provider<RenlenorGame> gameProvider,
      inject.Provider<BoardGeometry> layoutProvider,
      inject.Provider<PieceMapper<Stone>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.assetsProvider = assetsProvider;
    this.eventBusProvider = eventBusProvider;
    this.moveEventsProvider = moveEventsProvider;
    this.gameProvider = gameProvider;
    this.layoutProvider = layoutProvider;
    this.mapperProvider = mapperProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    // Each view registers its own listeners on the board registry and on moveEvents. Repeated
    // calls therefore leave several views reacting to the same events.
    return new BoardView(contextProvider.get(), assetsProvider.get(), eventBusProvider.get(), moveEventsProvider.get(), gameProvider.get(), layoutProvider.get(), mapperProvider.get());
  }
}
