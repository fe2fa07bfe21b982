package app.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.serializable.side.GameSide;

import controller.SidePanelLifecycle;

/**
 * What the board panel shows beside the board: a panel for each side (score, stone, Pass).
 */
public class BoardView {
    public final SidePanelLifecycle panels;
    public final Group leftActor = new SideGroup();
    public final Group rightActor = new SideGroup();
    /** The board the panels belong to; null until attached. */
    public BoardWidget<?, ?, ?> board;

    public BoardView(SidePanelLifecycle panels) {
        this.panels = panels;
    }

    public Actor getLeftActor() {
        return leftActor;
    }

    public Actor getRightActor() {
        return rightActor;
    }

    public void attach(BoardWidget<?, ?, ?> board) {
        this.board = board;
        refresh();
    }

    /** A side's group: the panels are laid out again once the board panel gives it its size. */
    final class SideGroup extends Group {
        @Override
        protected void sizeChanged() {
            refresh();
        }
    }

    /** Fills both sides' panels again (after a move or a size change). */
    public void refresh() {
        panels.updatePanels(GameSide.FIRST, leftActor);
        panels.updatePanels(GameSide.SECOND, rightActor);
    }
}
