/*
 * Models an integer row/column coordinate, handing out shared instances from a 50 by 50 table
 * filled once at class load so that common cells are not reallocated. Equality compares row and
 * column, not identity, so cells built outside the table still match cached ones. Transform steps
 * are delegated to CellTransforms, and toString renders chess-style names.
 */
package com.rensalix.serializable.tile;

import java.util.Arrays;

import transform.CellTransforms;

import board.TransformStep;
import board.CellTransform;

/**
 * A coordinate with integer row and column values. The equality of cells are solely based on the
 * equality of the row and column values.
 */
public final class Cell implements Coordinate {
  // Cells whose row and column are both below this size are cached and shared.
  private static final int MAX_CACHE_DIMENSION = 50;
  private static final Cell[][] CELL_CACHE = new Cell[MAX_CACHE_DIMENSION][MAX_CACHE_DIMENSION];

  static {
    for (int i = 0; i < MAX_CACHE_DIMENSION; i++) {
      for (int j = 0; j < MAX_CACHE_DIMENSION; j++) {
        CELL_CACHE[i][j] = new Cell(i, j);
      }
    }
  }

  public Cell() {
    this(0, 0);
  }

  /**
   * Both coordinates must lie in 0..49 to hit the table; for example (3, 7) returns the shared
   * instance, while (-1, -1) or (50, 0) gets a fresh object.
   */
  public static Cell of(int row, int column) {
    if (row >= 0 && column >= 0 && row < MAX_CACHE_DIMENSION && column < MAX_CACHE_DIMENSION) {
      return CELL_CACHE[row][column];
    }
    return new Cell(row, column);
  }

  public Cell apply(TransformStep op) {
    return CellTransforms.apply(op.transform, this);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || obj.getClass() != Cell.class) {
      return false;
    }
    Cell other = (Cell) obj;
    return row == other.row && column == other.column;
  }

  public int getColumn() {
    return column;
  }

  public int getRow() {
    return row;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {row, column});
  }

  public boolean isAtBorderColumn(Dimension dimension) {
    return column == dimension.getFirstColumnIndex() || column == dimension.getLastColumnIndex();
  }

  public boolean isAtBorderRow(Dimension dimension) {
    return row == dimension.getFirstRowIndex() || row == dimension.getLastRowIndex();
  }

  @Override
  public String toString() {
    // Column 0 maps to 'a' and rows count from 1, so row 2, column 1 prints as b3.
    return Character.toString((char) (column + 'a')) + (row + 1);
  }

  private Cell(int row, int column) {
    this.row = row;
    this.column = column;
  }

  public Cell apply(CellTransform op) {
    return CellTransforms.apply(op, this);
  }

  public int column;
  public int row;
}
