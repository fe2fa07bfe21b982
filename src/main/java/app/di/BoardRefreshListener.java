/*
 * Relays events to a BoardView: a REFRESH_VIEW event redraws its recent-move marker, other types
 * are ignored, and an event that is not an AppEvent throws ClassCastException.
 */
package app.di;

import app.event.AppEvent;
import app.event.Event;
import app.event.EventHandler;
import app.event.EventType;

public final class BoardRefreshListener implements EventHandler {
  public final BoardView board;

  public BoardRefreshListener(BoardView board) {
    this.board = board;
  }

  @Override
  public final void onEvent(Event event) {
    AppEvent appEvent = (AppEvent) event;
    if (appEvent.getType() == EventType.REFRESH_VIEW) {
      this.board.refreshRecentMarker();
    }
  }
}
