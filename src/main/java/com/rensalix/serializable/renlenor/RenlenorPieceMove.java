/*
 * Represents a single move as its destination cell plus a mutable search score. A row of -1 marks
 * a pass, which nullMove builds from Cell.of(-1, -1). Equality and hashing use the cell only, so
 * two moves to the same cell match in sets and maps even when their scores differ.
 */
package com.rensalix.serializable.renlenor;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import search.Valued;

import java.util.Arrays;

import common.AppStrings;

/**
 * A Renlenor piece move, which contains the destination cell. A move to row -1 is a pass.
 */
public class RenlenorPieceMove implements PieceMove, Valued {

  public static RenlenorPieceMove create(Cell cell) {
    return new RenlenorPieceMove(cell);
  }

  public static RenlenorPieceMove nullMove() {
    return new RenlenorPieceMove(Cell.of(-1, -1));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    RenlenorPieceMove other = (RenlenorPieceMove) obj;
    return AppStrings.equal(cell, other.cell);
  }

  public Cell getCell() {
    return cell;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cell});
  }

  /**
   * Only the row is checked, so any cell with row -1 counts as a pass whatever its column.
   */
  public boolean isNull() {
    return cell.getRow() == -1;
  }

  @Override
  public void setValue(int value) {
    this.value = value;
  }

  @Override
  public String toString() {
    if (isNull()) {
      return "Pass";
    }

    return (cell.getRow() + "," + cell.getColumn());
  }

  public RenlenorPieceMove(Cell cell) {
    this.cell = cell;
  }

  private final Cell cell;
  private int value;
}
