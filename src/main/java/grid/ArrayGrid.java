/*
 * Stores each placed piece in two parallel CellGrids indexed by CellIndex: pieces holds an id
 * handed out per put, owners the type key, with -1 marking empty in both. The owners grid is also
 * set as the inherited grid field. A copy clones both arrays and carries the id counter, so later
 * puts on either grid number on separately.
 */
package grid;

import app.board.model.PieceType;
import app.keys.TypeKey;
import boards.GridState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import indexing.CellIndex;

/**
 * Pieces kept in two int grids: the piece id of each cell and its type key (-1 = empty). Each put
 * gives the piece a new id, count being the next one.
 */
public class ArrayGrid<TYPE> extends GridState implements MutableGrid<TYPE> {
  public final TypeKey<TYPE> typeKey;
  public int count;
  public final CellGrid pieces;
  public final CellGrid owners;

  public ArrayGrid(TypeKey<TYPE> typeKey, Dimension dimension) {
    this.typeKey = typeKey;
    this.pieces = new CellGrid(dimension);
    this.owners = new CellGrid(dimension);
    this.pieces.fill(-1);
    this.owners.fill(-1);
    this.grid = owners;
  }

  private ArrayGrid(ArrayGrid<TYPE> other) {
    this.typeKey = other.typeKey;
    this.count = other.count;
    this.pieces = new CellGrid(other.pieces);
    this.owners = new CellGrid(other.owners);
    this.grid = owners;
  }

  @Override
  public boolean isEmpty(Cell cell) {
    return pieces.values[CellIndex.of(cell, pieces.dimension)] == -1;
  }

  @Override
  public void put(Cell cell, TYPE type) {
    int index = CellIndex.of(cell, pieces.dimension);
    // Ids follow put order: the third put gets id 2. Putting on an occupied cell overwrites both
    // values with a fresh id.
    pieces.values[index] = count++;
    owners.values[index] = typeKey.keyOf(type);
  }

  @Override
  public int pieceIdAt(Coordinate cell) {
    return pieces.values[CellIndex.of((Cell) cell, pieces.dimension)];
  }

  @Override
  public PieceType pieceAt(Coordinate cell) {
    int key = owners.values[CellIndex.of((Cell) cell, owners.dimension)];
    // A key of -1 gives null; any other key is looked up through typeKey.
    return key == -1 ? null : (PieceType) typeKey.typeOf(key);
  }

  @Override
  public ArrayGrid<TYPE> copy() {
    return new ArrayGrid<>(this);
  }
}
