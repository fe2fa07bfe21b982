/*
 * Event of type REFRESH_VIEW carrying one Coordinate, held as the base type rather than a generic
 * parameter.
 */
package app.event;

import com.rensalix.serializable.tile.Coordinate;

public final class RefreshViewEvent implements AppEvent {

  public final Coordinate coordinate;

  public RefreshViewEvent(Coordinate coordinate) {
    this.coordinate = coordinate;
  }

  @Override
  public EventType getType() {
    return EventType.REFRESH_VIEW;
  }
}
