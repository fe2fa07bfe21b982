package markers;

/**
 * Gives the cell of the last move, where the recent-move marker goes.
 */
public interface MarkerSource<COORD> {

  /** Null when there is no move or the last move placed nothing. */
  COORD lastCell();
}
