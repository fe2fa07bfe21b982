package app.boardview;

import app.board.BoardView;
import app.resize.Resizable;

import controller.SidePanelLifecycle;

/**
 * The board panel's frame around the board: the two sides' panels, laid out again when the screen
 * size changes.
 */
public class BoardMargin extends BoardView implements Resizable {
    public BoardMargin(SidePanelLifecycle panels) {
        super(panels);
    }

    @Override
    public void onResize() {
        refresh();
    }
}
