/*
 * Holds the state of a Renlenor game played on a Go-style Board: the stones, the list of moves, a
 * grid of per-cell display marks, a territory tracker and the latest Score. A move goes through
 * applyMove, which plays it on the Board, mirrors the stone and its captures into the mark grid,
 * refreshes the tracker around the changed cells, appends the move and recomputes the score. Two
 * passes in a row end the game, and the score margin then picks the winner. The side to move comes
 * only from the parity of the move list, so the move list and the Board history have to stay in
 * step; undo pops both together. applyRules resets all of this state.
 */
package app.di;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import ai.search.SearchState;
import indexing.CellIndex;
import go.Board;
import go.Placement;
import go.Point;
import go.PointList;
import go.Score;
import go.ScoreEstimator;
import go.StoneColor;
import grid.ArrayGrid;
import grid.GridView;
import grid.MutableGrid;
import history.MoveHistory;
import app.logging.Logger;
import app.logging.LoggerFactory;
import markers.MarkerSource;
import outcome.SavedGame;
import sets.PointSet;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Renlenor game state: the board, the move list, the displayed marks and the score.
 */
public class AIController implements RenlenorGame, MoveHistory, MarkerSource<Cell>, SearchState<RenlenorPieceMove> {

    public final Logger logger;

    public Dimension dimension;
    public RenlenorRuleConfig ruleConfig;
    public Board board;
    /**
     * Stone marks while play goes on, plus territory markers once the game is over; the code casts
     * this to ArrayGrid everywhere, so it must hold an ArrayGrid.
     */
    public MutableGrid<Stone> cellMarks;
    /**
     * Final and only ever cleared, never replaced; a pass is stored as a null move.
     */
    public final List<RenlenorPieceMove> moves;
    public SavedGame result;
    public TerritoryTracker territoryTracker;
    /**
     * Stays null until computeScore first runs, and applyRules sets it back to null.
     */
    public Score score;

    /**
     * Board takes a single size, the row count of the dimension.
     */
    public AIController(LoggerFactory loggerFactory, RenlenorRuleConfig ruleConfig) {
        this.logger = loggerFactory.getLogger(AIController.class);
        this.dimension = ruleConfig.getDimension();
        this.moves = new ArrayList<>();
        this.ruleConfig = ruleConfig;
        this.board = new Board(dimension.getNumberOfRows());
        this.cellMarks = new ArrayGrid<>(new Stone.StoneTypeKey(), dimension);
        this.territoryTracker = new TerritoryTracker(dimension);
        this.result = SavedGame.ONGOING;
    }

    public static Point toPoint(Cell cell) {
        return Point.of(cell.getRow(), cell.getColumn());
    }

    public static Cell toCell(Point point) {
        return Cell.of(point.row, point.column);
    }

    @Override
    public GameSide getCurrentSide() {
        // Passes count as moves, so the side alternates on every entry; for example, after 3 moves
        // 3 % 2 is 1 and SECOND moves.
        return countMoves() % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;
    }

    @Override
    public boolean undoLastMove() {
        // Passing true rebuilds the marks from the board and recomputes the score.
        return undo(true);
    }

    @Override
    public List<RenlenorPieceMove> getMoves() {
        // Returns the internal list itself, so changes made by a caller change the game state.
        return moves;
    }

    @Override
    public int getMoveCount() {
        return countMoves();
    }

    @Override
    public SavedGame getResult() {
        return result;
    }

    @Override
    public void restart() {
        applyRules(ruleConfig);
    }

    @Override
    public Cell lastCell() {
        // Null both when there are no moves and when the last move was a pass.
        if (countMoves() == 0) return null;
        RenlenorPieceMove last = moves.get(moves.size() - 1);
        return last.isNull() ? null : last.getCell();
    }

    @Override
    public List<Cell> stonesOf(GameSide side) {
        // Territory is only known after the game ends, so before that an empty immutable list is
        // returned through an unchecked raw cast.
        if (!result.isOver()) return (List<Cell>) (List) com.google.common.collect.ImmutableList.of();

        List<Cell> territory = new ArrayList<>();
        for (Cell cell : dimension) {
            if (isTerritoryOf(side, cell)) {
                territory.add(cell);
            }
        }
        return territory;
    }

    @Override
    public double scoreOf(GameSide side) {
        // 0 until a score exists.
        if (score == null) return 0;
        if (side == GameSide.FIRST) {
            return score.blackScore;
        } else {
            // Komi is added only to the second side; for example, whiteScore 40 with komi 6.5
            // gives 46.5.
            return score.whiteScore + ruleConfig.getKomi();
        }
    }

    @Override
    public List<RenlenorPieceMove> getLegalMoves() {
        List<RenlenorPieceMove> result = new ArrayList<>();
        for (Cell cell : dimension) {
            RenlenorPieceMove move = RenlenorPieceMove.create(cell);
            if (isLegal(move)) {
                result.add(move);
            }
        }
        RenlenorPieceMove pass = RenlenorPieceMove.nullMove();
        if (isLegal(pass)) {
            result.add(pass);
        }
        return result;
    }

    @Override
    public GridView<Stone, Cell, Dimension> getCellMarks() {
        return cellMarks;
    }

    @Override
    public void play(PieceMove move) {
        // Throws ClassCastException for any move that is not a RenlenorPieceMove.
        applyMove((RenlenorPieceMove) move, true);
    }

    @Override
    public boolean hasMoves() {
        return countMoves() > 0;
    }

    @Override
    public void submitMove(RenlenorPieceMove move) {
        applyMove(move, true);
    }

    @Override
    public void applyRules(RenlenorRuleConfig ruleConfig) {
        // Board, marks and tracker are reallocated only when the dimension changes; otherwise the
        // existing objects are cleared in place below.
        if (!Objects.equals(ruleConfig.getDimension(), dimension)) {
            dimension = ruleConfig.getDimension();
            board = new Board(dimension.getNumberOfRows());
            cellMarks = new ArrayGrid<>(new Stone.StoneTypeKey(), dimension);
            territoryTracker = new TerritoryTracker(dimension);
        }
        this.ruleConfig = ruleConfig;
        moves.clear();
        board.clear();
        ArrayGrid<Stone> marks = (ArrayGrid<Stone>) cellMarks;
        marks.count = 0;
        // -1 is the empty value in both arrays, the same value applyMove writes for a captured
        // cell.
        marks.pieces.fill(-1);
        marks.owners.fill(-1);
        territoryTracker.ownership.fill(0);
        territoryTracker.firstCount = 0;
        territoryTracker.secondCount = 0;
        result = SavedGame.ONGOING;
        score = null;
    }

    @Override
    public boolean isLegalMove(Cell cell) {
        ArrayGrid<Stone> marks = (ArrayGrid<Stone>) cellMarks;
        // Looks only at whether the mark grid cell is empty; unlike isLegal it applies no suicide,
        // ko or game-over check.
        return marks.isEmpty(cell);
    }

    /**
     * Scores the live board: living stones own their points, empty regions bordered by one color
     * alone go to that color, and the owner grid is then counted as area and territory.
     */
    public Score computeScore() {
        ScoreEstimator estimator = new ScoreEstimator();
        Board board = this.board;
        // This list is empty, so no stone is added to deadStones here and every stone on the board
        // counts as alive.
        ArrayList<Point> markedDead = new PointList();
        estimator.board = board;
        int size = board.size;
        estimator.deadStones = new PointSet(size);
        // A size by size StoneColor array, created through reflection and indexed [row][column].
        estimator.owners = (StoneColor[][]) Array.newInstance(StoneColor.class, size, size);
        Board estimatorBoard = (Board) estimator.board;
        for (Point point : estimatorBoard.geometry.points) {
            ((boolean[]) estimator.deadStones.flags)[point.index] = false;
        }
        for (Point point : markedDead) {
            estimator.deadStones.add(point);
        }

        // Owners start as the living stones on the board
        Board currentBoard = (Board) estimator.board;
        // Shared by every region search below, so each point is claimed by at most one region.
        PointSet visited = new PointSet(currentBoard.size);
        // Stays true when the board holds no stone; region filling is then skipped, every owner
        // stays EMPTY and both areas come out 0.
        boolean boardEmpty = true;
        for (Point point : currentBoard.geometry.points) {
            StoneColor color = ((Board) estimator.board).colorAt(point);
            StoneColor empty = StoneColor.EMPTY;
            estimator.owners[point.row][point.column] = empty;
            if (color != empty) {
                if (!((boolean[]) estimator.deadStones.flags)[point.index]) {
                    estimator.owners[point.row][point.column] = color;
                }
                boardEmpty = false;
            }
        }

        // Empty regions bordered by a single color belong to that color
        if (!boardEmpty) {
            PointList region = new PointList();
            Board regionBoard = (Board) estimator.board;
            for (Point point : regionBoard.geometry.points) {
                if (!visited.contains(point)) {
                    region.clear();
                    StoneColor black = StoneColor.BLACK;
                    // When the BLACK search succeeds the collected region is filled with black;
                    // otherwise the points it marked as visited are released so the WHITE search
                    // can walk them again.
                    if (estimator.collectRegion(visited, point, region, black)) {
                        estimator.fillRegion(region, black);
                    } else {
                        visited.removeAll(region);
                        StoneColor white = StoneColor.WHITE;
                        if (estimator.collectRegion(visited, point, region, white)) {
                            estimator.fillRegion(region, white);
                        } else {
                            // A region that neither color owns alone is released again and keeps
                            // EMPTY owners.
                            visited.removeAll(region);
                        }
                    }
                }
            }
        }

        double komi = ruleConfig.getKomi();
        boolean territoryScoring = ruleConfig.getScoringMethod() == RenlenorRuleConfig.RenlenorScoringMethod.TERRITORY;
        Score estimate = new Score();
        // Capture counts start from the Board's running totals; dead stones found below are added
        // to them.
        estimate.blackCaptured = ((Board) estimator.board).capturedCounts.get(StoneColor.BLACK).intValue();
        estimate.whiteCaptured = ((Board) estimator.board).capturedCounts.get(StoneColor.WHITE).intValue();
        Board scoredBoard = (Board) estimator.board;
        int scoredSize = scoredBoard.size;
        estimate.blackTerritoryPoints = new PointSet(scoredSize);
        estimate.whiteTerritoryPoints = new PointSet(scoredSize);
        // +1 for each black-owned point and -1 for each white-owned point, stones included.
        int areaDifference = 0;
        int territoryDifference = 0;
        for (Point point : scoredBoard.geometry.points) {
            StoneColor stone = ((Board) estimator.board).colorAt(point);
            StoneColor owner = estimator.owners[point.row][point.column];
            StoneColor black = StoneColor.BLACK;
            if (owner == black) {
                estimate.blackArea++;
                areaDifference++;
            } else if (owner == StoneColor.WHITE) {
                estimate.whiteArea++;
                areaDifference--;
            }
            if (stone == StoneColor.EMPTY) {
                if (owner == black) {
                    estimate.blackTerritory++;
                    ((boolean[]) estimate.blackTerritoryPoints.flags)[point.index] = true;
                    territoryDifference++;
                } else if (owner == StoneColor.WHITE) {
                    estimate.whiteTerritory++;
                    ((boolean[]) estimate.whiteTerritoryPoints.flags)[point.index] = true;
                    territoryDifference--;
                }
            }
            // Dead stones count as captured and as territory of the other side
            if (stone == black && owner == StoneColor.WHITE) {
                estimate.blackCaptured++;
                estimate.whiteTerritory++;
                territoryDifference--;
            }
            if (stone == StoneColor.WHITE && owner == black) {
                estimate.whiteCaptured++;
                estimate.blackTerritory++;
                territoryDifference++;
            }
        }
        int whiteCaptured = estimate.whiteCaptured;
        int blackCaptured = estimate.blackCaptured;
        // For example, black territory 10 and white 8 give territoryDifference 2; with
        // whiteCaptured 3 and blackCaptured 1 this is 3 - 1 + 2 = 4.
        double territoryDiff = whiteCaptured - blackCaptured + territoryDifference;
        // Komi is taken from the first side's lead; for example, black area 45 and white area 40
        // give 5 - 6.5 = -1.5, so SECOND is ahead.
        estimate.areaMargin = areaDifference - komi;
        estimate.territoryMargin = territoryDiff - komi;
        // Territory scoring subtracts each side's own captured count from its territory; area
        // scoring takes the plain area counts.
        if (territoryScoring) {
            estimate.blackScore = estimate.blackTerritory - blackCaptured;
            estimate.whiteScore = estimate.whiteTerritory - whiteCaptured;
            estimate.margin = estimate.territoryMargin;
        } else {
            estimate.blackScore = estimate.blackArea;
            estimate.whiteScore = estimate.whiteArea;
            estimate.margin = estimate.areaMargin;
        }
        return estimate;
    }

    /**
     * Returns the Board's captured count for the side's color (BLACK for FIRST), not the number of
     * stones on the board.
     */
    public int countStones(GameSide side) {
        StoneColor color = (side == GameSide.FIRST) ? StoneColor.BLACK : StoneColor.WHITE;
        return board.capturedCounts.get(color).intValue();
    }

    /**
     * Returns false and changes nothing when no move has been made.
     */
    public final boolean undo(boolean updateScore) {
        if (countMoves() == 0) return false;

        moves.remove(moves.size() - 1);
        // The last history entry is read before board.undo removes it, because its placement and
        // captures drive the tracker refresh below.
        Placement lastGroup = (board.historySize() == 0 ? null : board.history.get(board.historySize() - 1).move);
        ArrayList<Point> lastDead = board.history.get(board.historySize() - 1).captured;
        board.undo();

        // Marks are rebuilt from the board as a whole rather than reversed, which also clears any
        // territory markers drawn at game end.
        if (updateScore) {
            ArrayGrid<Stone> marks = (ArrayGrid<Stone>) cellMarks;
            marks.count = 0;
            marks.pieces.fill(-1);
            marks.owners.fill(-1);
            for (Point p : board.geometry.points) {
                StoneColor c = board.colorAt(p);
                Cell cell = Cell.of(p.row, p.column);
                if (c != StoneColor.EMPTY) {
                    Stone s = (c == StoneColor.BLACK) ? Stone.FIRST : Stone.SECOND;
                    ((ArrayGrid<Stone>) cellMarks).put(cell, s);
                }
            }
            score = computeScore();
        }

        // A pass leaves a placement with a null point, so the tracker is refreshed only for a
        // stone move, around its cell and each cell it had captured.
        if (lastGroup != null && lastGroup.point != null) {
            territoryTracker.updateAround(board, Cell.of(lastGroup.point.row, lastGroup.point.column));
            if (lastDead != null) {
                for (Point dp : lastDead) {
                    territoryTracker.updateAround(board, toCell(dp));
                }
            }
        }

        // Any finished game ended on a pass, so after one move is undone the game is ongoing
        // again.
        result = SavedGame.ONGOING;
        return true;
    }

    @Override
    public boolean isLegal(RenlenorPieceMove move) {
        // Nothing is legal after the game ends; before that a pass is always legal.
        if (result.isOver()) return false;
        if (move.isNull()) return true;

        Cell cell = move.getCell();
        Board currentBoard = board;
        StoneColor color = (getCurrentSide() == GameSide.FIRST) ? StoneColor.BLACK : StoneColor.WHITE;
        Point point = toPoint(cell);

        // Suicide check
        boolean isLegal = false;
        // An occupied point skips the trial play and is rejected by the empty check at the end.
        if (currentBoard.stones[point.index] != StoneColor.EMPTY) {
            // Occupied
        } else {
            // Trial play followed by undo leaves the board unchanged; here isLegal becomes true
            // when the stone would capture its own stones, and such a move is rejected.
            currentBoard.play(color, point);
            int lastIndex = currentBoard.historySize() - 1;
            if (currentBoard.history.get(lastIndex).selfCaptured.size() > 0) {
                isLegal = true; // Suicide
            }
            currentBoard.undo();
        }

        if (isLegal) return false;

        // Ko check
        Point p = toPoint(move.getCell());
        // The Board's ko point cannot be retaken by this move.
        if (p == board.koPoint) return false;

        // The point must be empty
        return board.colorAt(p) == StoneColor.EMPTY;
    }

    public boolean isTerritoryOf(GameSide side, Cell cell) {
        // Before the game ends there is no territory; afterwards the flags come from the score
        // that applyMove computed at the second pass.
        if (!result.isOver()) return false;
        if (side == GameSide.FIRST) {
            return score.blackTerritoryPoints.contains(Point.of(cell.getRow(), cell.getColumn()));
        } else {
            return score.whiteTerritoryPoints.contains(Point.of(cell.getRow(), cell.getColumn()));
        }
    }

    public final int countMoves() {
        return moves.size();
    }

    /**
     * The stone color is taken from the side to move before the move is appended, since appending
     * flips the side.
     */
    public final void applyMove(RenlenorPieceMove move, boolean updateScore) {
        if (!move.isNull()) {
            Stone stone = Stone.fromSide(getCurrentSide());
            board.play(getCurrentSide() == GameSide.FIRST ? StoneColor.BLACK : StoneColor.WHITE, toPoint(move.getCell()));

            int lastIndex = board.historySize() - 1;
            ArrayList<Point> captures = board.history.get(lastIndex).captured;
            if (updateScore) {
                ((ArrayGrid<Stone>) cellMarks).put(move.getCell(), stone);
                for (Point capturedPoint : captures) {
                    ArrayGrid<Stone> marks = (ArrayGrid<Stone>) cellMarks;
                    Cell capturedCell = toCell(capturedPoint);
                    // Throws IllegalStateException if a captured cell had no mark, which means the
                    // marks and the board have drifted apart.
                    com.google.common.base.Preconditions.checkState(!marks.isEmpty(capturedCell));
                    // The captured cell is emptied by writing -1 straight into both backing
                    // arrays.
                    marks.pieces.values[CellIndex.of(capturedCell, marks.pieces.dimension)] = -1;
                    marks.owners.values[CellIndex.of(capturedCell, marks.owners.dimension)] = -1;
                }
            }

            // The tracker is refreshed around the placed cell and each captured cell even when
            // updateScore is false.
            territoryTracker.updateAround(board, move.getCell());
            for (Point capturedPoint : captures) {
                territoryTracker.updateAround(board, toCell(capturedPoint));
            }
        } else {
            // A pass still goes to the Board with a null point, so Board history and the move list
            // keep the same length.
            board.play(getCurrentSide() == GameSide.FIRST ? StoneColor.BLACK : StoneColor.WHITE, null);
        }

        moves.add(move);

        // Two passes in a row end the game
        int numberOfMoves = countMoves();
        SavedGame newResult;
        // Needs at least two moves, both of them passes.
        if (numberOfMoves >= 2 && moves.get(numberOfMoves - 1).isNull() && moves.get(numberOfMoves - 2).isNull()) {
            // The score is computed and stored here; margin 2.5 makes FIRST the winner, -0.5 makes
            // SECOND the winner, and exactly 0 is a draw, which needs a whole-number komi.
            double margin = (score = computeScore()).margin;
            if (margin > 0.0) {
                newResult = SavedGame.winner(GameSide.FIRST);
            } else if (margin < 0.0) {
                newResult = SavedGame.winner(GameSide.SECOND);
            } else {
                newResult = SavedGame.DRAW;
            }
        } else {
            newResult = SavedGame.ONGOING;
        }
        result = newResult;

        // After the game ends each territory cell gets its side's marker; cells with stones and
        // unowned cells keep their marks.
        if (result.isOver() && updateScore) {
            for (Cell cell : dimension) {
                if (isTerritoryOf(GameSide.FIRST, cell)) {
                    ((ArrayGrid<Stone>) cellMarks).put(cell, Stone.TERRITORY_MARKER_FIRST);
                } else if (isTerritoryOf(GameSide.SECOND, cell)) {
                    ((ArrayGrid<Stone>) cellMarks).put(cell, Stone.TERRITORY_MARKER_SECOND);
                }
            }
        } else if (updateScore) {
            // While play goes on the score is refreshed after every move.
            score = computeScore();
        }
    }

    public boolean isLastMovePass() {
        int size = moves.size();
        // False when no move has been made.
        return size >= 1 && moves.get(size - 1).isNull();
    }

    /**
     * Board, marks, move list and tracker are rebuilt from the other instance's; logger,
     * dimension, ruleConfig, result and score refer to the same objects as the other instance.
     */
    public AIController(AIController other) {
        this.logger = other.logger;
        this.dimension = other.dimension;
        this.ruleConfig = other.ruleConfig;
        this.board = new Board(other.board);
        this.cellMarks = ((ArrayGrid<Stone>) other.cellMarks).copy();
        this.moves = new ArrayList<>(other.moves);
        this.result = other.result;
        this.territoryTracker = new TerritoryTracker(other.territoryTracker);
        this.score = other.score;
    }
}
