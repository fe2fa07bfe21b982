/*
 * Adapts a Renlenor game to MoveGameState through two views of one object. The engine view answers
 * play and status queries, and the Renlenor view submits moves and counts stones. applyMove
 * snapshots the grid, submits the move, then compares piece ids cell by cell to sort pieces into
 * added, moved, removed and territory-changed lists. It packs these lists into a BoardUpdate.
 * isValidSetup applies settings, rejects a dimension mismatch, and replays the saved moves in list
 * order.
 */
package app.di;

import app.board.model.CellPiece;
import app.board.model.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import boards.BoardSnapshot;
import boards.GridState;
import diffs.BoardDiff;
import engine.BoardEngine;
import grid.CellGrid;
import indexing.CellIndex;
import app.logging.Logger;
import app.logging.LoggerFactory;
import moves.MoveOutcome;
import game.state.BoardGameState;
import game.state.MoveGameState;
import outcome.SavedGame;
import common.AppStrings;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Adapts the Renlenor game to MoveGameState and turns each applied move into a BoardUpdate that
 * describes how the pieces changed.
 */
public class GameController implements MoveGameState {

  public final LoggerFactory loggerFactory;

  public final Logger logger;
  public final BoardEngine<Stone, Cell, Dimension, RenlenorPieceMove> game;
  public final RenlenorGame state;

  public GameController(
      LoggerFactory loggerFactory,
      RenlenorGame state) {
    this.loggerFactory = loggerFactory;
    this.logger = loggerFactory.getLogger(GameController.class);
    // game and state are the same object seen through two types. The engine type serves play and
    // status, the Renlenor type serves rules and stone counts.
    this.game = state;
    this.state = state;
  }

  @Override
  public GameSide getCurrentSide() {
    return this.game.getCurrentSide();
  }

  @Override
  public boolean isGameOver() {
    return this.game.isGameOver();
  }

  @Override
  public List getLegalMoves() {
    return this.game.getLegalMoves();
  }

  @Override
  public int getMoveCount() {
    // The count is the size of the engine's recorded move list.
    return this.game.getMoves().size();
  }

  @Override
  public MoveOutcome applyMove(PieceMove move) {
    BoardUpdate update;
    // Illegal moves, including any move after the game is over, return null instead of an update,
    // so callers must handle null.
    if (!this.isLegal(move)) {
      update = null;
    } else {
      RenlenorPieceMove internalMove = (RenlenorPieceMove) move;
      // The copy is taken before submitMove, so the comparison uses the board as it was even if
      // getState returns an object the move then changes.
      final GridState oldState = ((GridState) this.state.getState()).copy();
      // Read before the move, so this is the side that played it.
      final GameSide staleSide = this.state.getCurrentSide();
      this.state.submitMove(internalMove);
      final BoardSnapshot<Stone, Cell, Dimension> newState = this.state.getState();
      final Iterable cells = oldState.grid.dimension;
      final GridState result = (GridState) newState;
      // A move must not change the board size; both scans below walk the old dimension's cells.
      AppStrings.requireTrue(AppStrings.equal(cells, result.grid.dimension));

      // A pieceIdAt value of -1 marks an empty cell, so only occupied cells enter these maps.
      final Map<Integer, Coordinate> pieceToCell = new HashMap<>();
      final Map<Integer, Integer> pieceToTerritory = new HashMap<>();
      for (Coordinate cell : (Iterable<Coordinate>) cells) {
        int pieceId = oldState.pieceIdAt(cell);
        if (pieceId == -1) continue;
        pieceToCell.put(pieceId, cell);
        CellGrid oldGrid = oldState.grid;
        pieceToTerritory.put(pieceId, oldGrid.values[CellIndex.of((Cell) cell, oldGrid.dimension)]);
      }

      // The arrays start with 4 slots and grow to about 1.5 times plus 1: 4 becomes 7, then 11,
      // then 17.
      int arrSize = 4;
      CellPiece[] added = new CellPiece[arrSize];
      CellPiece[] moved = new CellPiece[arrSize];
      Integer[] removed = new Integer[arrSize];
      CellPiece[] territoryChanged = new CellPiece[arrSize];

      final Set<Integer> seen = new HashSet<>();
      int addSize = 0, moveSize = 0, territorySize = 0;

      for (Coordinate cell : (Iterable<Coordinate>) cells) {
        int pieceId = result.pieceIdAt(cell);
        if (pieceId == -1) continue;
        PieceType type = result.pieceAt(cell);
        CellPiece piece = new CellPiece<>(cell, type, pieceId);
        // Every id still on the board goes into seen, so the pass after this loop can find ids
        // that vanished.
        seen.add(pieceId);

        Coordinate oldCell = pieceToCell.get(pieceId);
        // An id not on the old board counts as added, and an added piece is never also listed as
        // moved or territory-changed.
        if (oldCell == null) {
          if (addSize + 1 > added.length) {
            added = Arrays.copyOf(added, added.length + (added.length >> 1) + 1);
          }
          added[addSize++] = piece;
        } else {
          if (!AppStrings.equal(oldCell, cell)) {
            if (moveSize + 1 > moved.length) {
              moved = Arrays.copyOf(moved, moved.length + (moved.length >> 1) + 1);
            }
            moved[moveSize++] = piece;
          }
          // This unboxing cannot meet null, because every id in pieceToCell was given a territory
          // entry in the same loop.
          int oldTerritory = pieceToTerritory.get(pieceId);
          CellGrid newGrid = result.grid;
          // The old value from the piece's old cell is compared with the new value at its current
          // cell. A piece can therefore appear both in moved and in territoryChanged.
          if (oldTerritory != newGrid.values[CellIndex.of((Cell) cell, newGrid.dimension)]) {
            if (territorySize + 1 > territoryChanged.length) {
              territoryChanged = Arrays.copyOf(territoryChanged, territoryChanged.length + (territoryChanged.length >> 1) + 1);
            }
            territoryChanged[territorySize++] = piece;
          }
        }
      }

      int delSize = 0;
      // Old ids absent from the new board are removed. They come out in HashMap key order, not
      // board order.
      for (Integer pieceId : pieceToCell.keySet()) {
        if (!seen.contains(pieceId)) {
          if (delSize + 1 > removed.length) {
            removed = Arrays.copyOf(removed, removed.length + (removed.length >> 1) + 1);
          }
          Objects.requireNonNull(pieceId);
          removed[delSize++] = pieceId;
        }
      }

      // For example, a stone placed on an empty cell that captures one enemy stone gives one added
      // piece, one removed id, and no moved pieces. The update also carries both sides' stone
      // counts after the move, whether the move was a null move, and the side that moved.
      update =
          new BoardUpdate(
              new BoardDiff<>(
                  ImmutableList.copyOf(Arrays.copyOf(added, addSize)),
                  ImmutableList.copyOf(Arrays.copyOf(moved, moveSize)),
                  ImmutableList.copyOf(Arrays.copyOf(removed, delSize)),
                  ImmutableList.copyOf(Arrays.copyOf(territoryChanged, territorySize))),
            this.state.stonesOf(GameSide.FIRST),
            this.state.stonesOf(GameSide.SECOND),
            internalMove.isNull(),
            staleSide);
    }
    return update;
  }

  @Override
  public SavedGame getStateView() {
    return this.game.getStatus();
  }

  @Override
  public boolean isValidSetup(
      TwoPlayerBoardGameSettings settings, DimensionType dimensionType, List moves) {
    this.logger.info("Loading game with dimension %s num moves %d",
        new Object[] {dimensionType.toString(), moves.size()});
    final Dimension dimension = (Dimension) dimensionType;
    // Settings are applied before the check, so currentDimension reflects the requested rules when
    // the dimensions are compared.
    this.applySettings(settings);
    if (!AppStrings.equal(dimension, this.currentDimension())) {
      this.logger.error(
          "Failed to load game due to dimension mismatch: other: %s vs current: %s",
          new Object[] {dimensionType.toString(), this.currentDimension().toString()});
      return false;
    }
    this.applySettings(settings);
    // Saved moves are replayed in list order through playMove, without going through isLegal.
    for (PieceMove move : (List<PieceMove>) moves) {
      ((BoardEngine) this.game).playMove(move);
    }
    return true;
  }

  @Override
  public DimensionType getDimensions() {
    return ((GridState) this.game.getState()).grid.dimension;
  }

  @Override
  public final void applySettings(TwoPlayerBoardGameSettings settings, boolean reset) {
    // The reset flag is not consulted; every call takes the single-argument path.
    this.applySettings(settings);
  }

  @Override
  public BoardGameState copy() {
    // The copy wraps a new AIController built from the current one, so state must be an
    // AIController.
    return new GameController(
        this.loggerFactory, new AIController((AIController) this.state));
  }

  public final DimensionType currentDimension() {
    return ((GridState) this.game.getState()).grid.dimension;
  }

  public final boolean isLegal(PieceMove action) {
    // A move is legal only when the status says the game is still running and the engine accepts
    // the move.
    return !this.getStateView().isGameOver() && ((BoardEngine) this.game).canPlay(action);
  }

  public void applySettings(TwoPlayerBoardGameSettings settings) {
    RenlenorRuleConfig rules;
    // A parse exception and a null result are handled alike, so an unreadable custom-settings
    // string leads to restart instead of applyRules.
    try {
      rules = RenlenorRuleConfig.fromCustomSettingsString(settings.getCustomSettings());
    } catch (RuntimeException ignored) {
      rules = null;
    }
    if (rules == null) {
      this.state.restart();
    } else {
      this.state.applyRules(rules);
    }
  }

}
