/*
 * Immutable record of a piece's board cell, type and numeric id, with value equality over all
 * three fields. The hash is built from the same three fields, and toString goes through Guava's
 * helper.
 */
package app.board.model;

import com.rensalix.serializable.tile.Coordinate;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

import common.AppStrings;

/**
 * A piece of a given type and id placed on a board coordinate.
 */
public final class CellPiece<TYPE extends PieceType, COORD extends Coordinate> {

  public final COORD cell;
  public final TYPE type;
  public final int pieceId;

  public CellPiece(COORD cell, TYPE type, int pieceId) {
    this.cell = cell;
    this.type = type;
    this.pieceId = pieceId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof CellPiece) || getClass() != o.getClass()) {
      return false;
    }

    CellPiece other = (CellPiece) o;

    // Two pieces are equal only when id, cell and type all match, so one id at two different cells
    // gives two distinct pieces.
    return pieceId == other.pieceId &&
        AppStrings.equal(cell, other.cell) && AppStrings.equal(type, other.type);

  }

  @Override
  public int hashCode() {
    // The id is boxed into the array, and Arrays.hashCode gives null elements a hash of 0.
    return Arrays.hashCode(new Object[] { this.cell, this.type, this.pieceId  });
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
    result.add("cell", cell);
    result.add("type", type);
    result.add("pieceId", pieceId);
    return result.toString();
  }
}
