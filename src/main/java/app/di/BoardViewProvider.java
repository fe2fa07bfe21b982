/*
 * Builds BoardView instances from seven injected providers, one for each constructor argument. The
 * providers are only stored at construction and not called until get, so no dependency is resolved
 * early. Each get call asks every provider again and constructs a separate BoardView. That view
 * registers its own board-creation callback and move-event listener.
 */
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

public final class BoardViewProvider implements javax.inject.Provider {
  public final javax.inject.Provider<LoggerFactory> contextProvider;

  public final javax.inject.Provider<AssetManager> assetsProvider;

  public final javax.inject.Provider<ListenerRegistry<BoardModel<Stone, Cell, Dimension>>> eventBusProvider;

  public final javax.inject.Provider<EventListener<AppEvent>> moveEventsProvider;

  public final javax.inject.Provider<RenlenorGame> gameProvider;

  public final javax.inject.Provider<BoardGeometry> layoutProvider;

  public final javax.inject.Provider<PieceMapper<Stone>> mapperProvider;

  public BoardViewProvider(
      javax.inject.Provider<LoggerFactory> contextProvider,
      javax.inject.Provider<AssetManager> assetsProvider,
      javax.inject.Provider<ListenerRegistry<BoardModel<Stone, Cell, Dimension>>> eventBusProvider,
      javax.inject.Provider<EventListener<AppEvent>> moveEventsProvider,
      javax.inject.Provider<RenlenorGame> gameProvider,
      javax.inject.Provider<BoardGeometry> layoutProvider,
      javax.inject.Provider<PieceMapper<Stone>> mapperProvider) {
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
    // Arguments are fetched in constructor order; if any provider throws, the later ones are not
    // called, no BoardView is built, and the exception propagates.
    return new BoardView(contextProvider.get(), assetsProvider.get(), eventBusProvider.get(), moveEventsProvider.get(), gameProvider.get(), layoutProvider.get(), mapperProvider.get());
  }
}
