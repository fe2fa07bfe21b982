/*
 * Draws the outcome of each move on the board and keeps a marker on the most recently played cell.
 * The constructor subscribes to board creation, storing the created board group. It also registers
 * a BoardRefreshListener, so REFRESH_VIEW events on moveEvents redraw the marker. render needs
 * that board to exist already. It adds actors for placed pieces, queues flashes and removal
 * animations into one chained action, posts an accepted or rejected event, and runs the completion
 * callback at the end of the chain.
 */
package app.di;

import app.action.ChainedAction;
import app.action.EmptyRunnable;
import app.action.ParallelAction;
import app.action.PrerequisiteAction;
import app.action.RunnableAction;
import app.board.model.CellPiece;
import app.board.view.BoardGroup;
import app.board.view.BoardModel;
import app.board.view.BoardTask;
import app.board.view.PieceLayer;
import app.board.view.PieceMapper;
import app.board.view.RemovePieceAction;
import app.event.AppEvent;
import app.event.EventListener;
import app.geometry.BoardGeometry;
import app.grid.Grid;
import app.layout.BoardLayout;
import app.registry.ListenerRegistry;
import app.logging.LoggerFactory;
import app.render.BoardRenderer;
import app.render.RenderUpdate;
import app.sprite.MarkerSprite;
import app.sprite.PieceActor;
import app.support.EventHelper;
import app.util.Cells;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

public class BoardView implements BoardRenderer {
  public static final Color BLACK_COLOR = Color.valueOf("#3A3A3A");
  public static final Color WHITE_COLOR = Color.valueOf("#FEFEFE");
  /** The colour a flash takes when no side is given. */
  public static final Color DEFAULT_COLOR = Color.WHITE;

  /**
   * Marker over the last played cell; its actor is null whenever no marker is shown, which
   * refreshRecentMarker checks before removing it.
   */
  public final MarkerSprite<Cell> recentMarker;

  public final EventListener<AppEvent> moveEvents;

  public final RenlenorGame game;
  public final BoardGeometry layout;

  /**
   * Null until the registry callback delivers the created board; render and refreshRecentMarker
   * both dereference it.
   */
  public BoardGroup<Stone> board;
  public boolean refreshPending;

  public BoardView(
      LoggerFactory context,
      AssetManager assets,
      ListenerRegistry<BoardModel<Stone, Cell, Dimension>> eventBus,
      EventListener<AppEvent> moveEvents,
      RenlenorGame game,
      BoardGeometry layout,
      PieceMapper<Stone> mapper) {
    this.moveEvents = moveEvents;
    this.game = game;
    this.layout = layout;

    // Keep hold of the board once it has been created.
    eventBus.register(
        (created) -> {
          // The cast assumes the registry delivers a BoardGroup; any other model type fails here
          // with ClassCastException.
          this.board = (BoardGroup<Stone>) created;

          refreshPending = true;
        });
    // The marker starts with the first player's texture; refreshRecentMarker picks the texture for
    // the moving side before each placement.
    recentMarker = new MarkerSprite<>(context, assets, "GomokuFirstRecent.png", mapper.resolve(Stone.FIRST));

    // Hands this view to the listener, so each REFRESH_VIEW event calls back into
    // refreshRecentMarker.
    moveEvents.addListener(new BoardRefreshListener(this));
  }

  @Override
  public void render(RenderUpdate update, Runnable onCompleted) {
    BoardUpdate boardState = (BoardUpdate) update;

    BoardGroup<Stone> group = this.board;
    // The chain opens by refreshing the marker, so it moves to the new last cell before any flash
    // plays; the result of each then call is reassigned to keep extending the chain.
    ChainedAction animationStages =
        new RunnableAction(this::refreshRecentMarker, "Update last moved cell");

    for (
        CellPiece<Stone, Cell> piece :
        boardState.state.placed) {
      int pieceId = piece.pieceId;
      Stone stone = piece.type;
      Cell cell = piece.cell;
      // Put the new piece actor into its grid slot and onto the board.
      PieceLayer<Stone> layer = group.pieces;
      PieceActor actor = new PieceActor<>(layer.skin.atlas, stone);
      Grid grid = layer.grid;
      ((List) grid.cells).set(Cells.indexOf(cell, (Dimension) grid.dimension), actor);
      // Also indexed by piece id, so the actor can later be found by id alone.
      layer.actorsById.put(pieceId, actor);
      layer.addActor(actor);
      layer.placeActor(cell, actor, ((BoardLayout) layer.layout).style);
      // Only stones are highlighted, territory markers are not.
      Color stoneColor;
      // A territory marker has already been added as an actor above but reaches continue here, so
      // no flash is queued for it.
      if (piece.type == Stone.FIRST) {
        stoneColor = BLACK_COLOR;
      } else if (piece.type == Stone.SECOND) {
        stoneColor = WHITE_COLOR;
      } else {
        continue;
      }
      // Flashes are chained one after another, so two placed stones flash in turn rather than
      // together.
      animationStages =
          animationStages.then(
              group.flash(
                  piece.cell,
                  stoneColor,
                  0.5,
                  0.2));
    }

    // Each removed id gets its own action; all of them later run inside one ParallelAction, so
    // removals animate at the same time.
    ArrayList<ChainedAction> removeStoneActions =
        new ArrayList<>();
    for (
        Integer removedStoneId :
        boardState.state.removed) {
      // Unboxing throws NullPointerException if the removed list holds a null.
      int id = removedStoneId;
      removeStoneActions.add(
          new PrerequisiteAction(
              new RemovePieceAction(group,
                  id),
              new BoardTask(group, 1),
              "Removing " + id,
              true));
    }

    // An empty removal list still adds a no-op stage, so later stages attach the same way in both
    // cases.
    animationStages =
        animationStages.then(
            removeStoneActions.isEmpty()
                ? new RunnableAction(
                EmptyRunnable.INSTANCE,
                "Empty")
                : new ParallelAction(removeStoneActions));

    if (boardState.accepted) {
      // The outcome event is posted as soon as render runs, before the chain starts at the end of
      // this method, so listeners hear of it while pieces are still animating.
      EventHelper.postAccepted(6, moveEvents);
      Color stoneColor =
          boardState.side == GameSide.FIRST
              ? BLACK_COLOR
              : WHITE_COLOR;

      // This flash always targets cell (0, 0) and plays only after every removal stage has
      // finished.
      animationStages =
          animationStages.then(
              this.board.flash(
                      Cell.of(0, 0),
                      stoneColor,
                      0.5,
                      0.2));
    } else {
      EventHelper.postRejected(4, moveEvents);
    }

    // Nothing animates until start; onCompleted is the last stage, so it fires only after every
    // marker, flash and removal stage.
    animationStages
        .then(new RunnableAction(onCompleted, "Completed"))
        .start();
  }

  /**
   * Removes any marker already shown, then places it on the game's last cell unless there is no
   * last cell or the game is over; in those cases the board shows no marker. The texture follows
   * the side that just moved: when the current side's opponent is FIRST, the first player's
   * texture is used.
   */
  public final void refreshRecentMarker() {
    if (recentMarker.actor != null) {
      recentMarker.actor.remove();
      recentMarker.actor = null;
      recentMarker.target = null;
    }
    Cell lastCell = game.lastCell();
    if (lastCell != null && !game.getStatus().isOver()) {
      recentMarker.textureName =
          game.getCurrentSide().opponent() == GameSide.FIRST
              ? "GomokuFirstRecent.png"
              : "GomokuSecondRecent.png";
      // Both moveTo and addTo use the stored board, so this needs the board group to have been
      // created first.
      recentMarker.moveTo(board, this.layout.cellPosition(lastCell));
      recentMarker.addTo(board);
    }
  }
}
