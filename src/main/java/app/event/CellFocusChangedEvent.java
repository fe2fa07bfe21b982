/*
 * Event carrying the coordinate whose focus changed, typed by COORD so listeners read the concrete
 * coordinate class without casting.
 */
package app.event;

import com.rensalix.serializable.tile.Coordinate;

public final class CellFocusChangedEvent<COORD extends Coordinate> implements AppEvent {

  public final COORD coordinate;

  public CellFocusChangedEvent(COORD coordinate) {
    this.coordinate = coordinate;
  }

  @Override
  public EventType getType() {
    return EventType.CELL_FOCUS_CHANGED;
  }
}
