/*
 * Piece kinds on the board: one stone type and one territory marker type per side.
 */
package app.di;

import app.board.model.PieceType;
import app.keys.TypeKey;
import com.rensalix.serializable.side.GameSide;

public enum Stone implements PieceType {
  FIRST,
  SECOND,
  TERRITORY_MARKER_FIRST,
  TERRITORY_MARKER_SECOND;

  public static final Stone[] VALUES = Stone.values();

  /**
   * Any side other than FIRST, null included, maps to SECOND; territory markers are never
   * returned.
   */
  public static Stone fromSide(GameSide side) {
    return side == GameSide.FIRST ? Stone.FIRST : Stone.SECOND;
  }

  public static final class StoneTypeKey implements TypeKey<Stone> {}
}
