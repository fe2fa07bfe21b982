/*
 * Describes a board's row and column counts, rejecting negative counts at construction, and
 * answers whether integer cells or fractional positions fall inside it. Indices run from 0 to
 * count minus 1, which the border helpers in Cell rely on through the first and last index
 * getters. Edge tests on fractional positions compare against 0 and the full count within a
 * tolerance, so they find the outer boundary lines rather than the last cell index. Iteration
 * walks cells row by row from (0, 0).
 */
package com.rensalix.serializable.tile;

import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.Iterator;

import common.AppStrings;

import board.FloatPosition;

import app.util.MathUtils;

/**
 * A dimension of a board.
 */
public final class Dimension implements DimensionType<Cell> {
  public boolean isValid(Cell position) {
    return position.getRow() >= 0
        && position.getRow() < numberOfRows
        && position.getColumn() >= 0
        && position.getColumn() < numberOfColumns;
  }

  /**
   * Upper bounds are exclusive, so a position at exactly the row or column count is outside, even
   * though isTopEdge and isRightEdge match it.
   */
  public boolean isValid(FloatPosition square) {
    return square.row >= 0
        && square.row < numberOfRows
        && square.column >= 0
        && square.column < numberOfColumns;
  }

  public int getFirstColumnIndex() {
    return 0;
  }

  public int getFirstRowIndex() {
    return 0;
  }

  public Dimension() {
    this(0, 0);
  }

  /**
   * Returns the result of adding two dimensions.
   */
  public static Dimension add(Dimension first, Dimension second) {
    // Rows and columns are summed separately, e.g. 3x4 plus 2x1 gives 5x5.
    return Dimension.of(first.getNumberOfRows() + second.getNumberOfRows(),
        first.getNumberOfColumns() + second.getNumberOfColumns());
  }

  public static Dimension of(int rows, int columns) {
    return new Dimension(rows, columns);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || obj.getClass() != Dimension.class) {
      return false;
    }
    Dimension other = (Dimension) obj;
    return numberOfRows == other.numberOfRows && numberOfColumns == other.numberOfColumns;
  }

  /**
   * Returns a new dimension where the axes are "flipped" or transposed.
   */
  public Dimension flip() {
    return Dimension.of(numberOfColumns, numberOfRows);
  }

  public int getLastColumnIndex() {
    return numberOfColumns - 1;
  }

  public int getLastRowIndex() {
    return numberOfRows - 1;
  }

  public int getNumberOfColumns() {
    return numberOfColumns;
  }

  public int getNumberOfRows() {
    return numberOfRows;
  }

  /**
   * Returns the size of the board, i.e., (number of rows) x (number of columns).
   */
  public int getSize() {
    return numberOfRows * numberOfColumns;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {numberOfRows, numberOfColumns});
  }

  public boolean isBottomEdge(FloatPosition square, float epsilon) {
    return MathUtils.isNear(square.row, 0.0, epsilon);
  }

  public boolean isLeftEdge(FloatPosition square, float epsilon) {
    return MathUtils.isNear(square.column, 0.0, epsilon);
  }

  public boolean isRightEdge(FloatPosition square, float epsilon) {
    return MathUtils.isNear(square.column, getNumberOfColumns(), epsilon);
  }

  public boolean isTopEdge(FloatPosition square, float epsilon) {
    return MathUtils.isNear(square.row, getNumberOfRows(), epsilon);
  }

  @Override
  public Iterator<Cell> iterator() {
    return new Iterator<Cell>() {
      @Override
      public boolean hasNext() {
        // Once next wraps past the last column, the row equals the row count and this turns false;
        // a zero-column dimension reports no cells at all because column 0 is not below 0.
        return nextCell.getRow() < Dimension.this.getNumberOfRows()
            && nextCell.getColumn() < Dimension.this.getNumberOfColumns();
      }

      @Override
      public Cell next() {
        Cell result = nextCell;
        // Advances along the row and wraps to column 0 of the next row; on a 2x2 board the order
        // is (0,0), (0,1), (1,0), (1,1), and then (2,0) ends the walk.
        if (nextCell.getColumn() < Dimension.this.getNumberOfColumns() - 1) {
          nextCell = Cell.of(nextCell.getRow(), nextCell.getColumn() + 1);
        } else {
          nextCell = Cell.of(nextCell.getRow() + 1, 0);
        }
        return result;
      }

      private Cell nextCell = Cell.of(0, 0);
    };
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.add("numberOfRows", numberOfRows);
    toStringHelper.add("numberOfColumns", numberOfColumns);
    return toStringHelper.toString();
  }

  private Dimension(int numberOfRows, int numberOfColumns) {
    AppStrings.checkArgument(numberOfRows >= 0);
    AppStrings.checkArgument(numberOfColumns >= 0);
    this.numberOfRows = numberOfRows;
    this.numberOfColumns = numberOfColumns;
  }

  public int numberOfColumns;
  public int numberOfRows;
}
