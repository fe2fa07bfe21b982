package app.boardview;

import app.event.AppEvent;
import app.event.Event;
import app.event.EventHandler;
import app.event.EventType;

/**
 * Offers the board's cells to focus navigation again each time the board stage refreshes the
 * view (which drops every focus target).
 */
public final class CellFocusListener implements EventHandler {
    public final GridBoardView<?> board;

    public CellFocusListener(GridBoardView<?> board) {
        this.board = board;
    }

    @Override
    public void onEvent(Event event) {
        if (((AppEvent) event).getType() == EventType.REFRESH_VIEW) {
            board.registerCells();
        }
    }
}
