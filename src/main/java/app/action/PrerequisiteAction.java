package app.action;

import app.board.view.BoardTask;
import app.board.view.RemovePieceAction;

/**
 * Waits for its prerequisite, then removes the piece (fading it out when fade is set).
 */
public class PrerequisiteAction extends ChainedAction {
    public final RemovePieceAction action;
    public final BoardTask prerequisite;
    public final boolean fade;

    public PrerequisiteAction(RemovePieceAction action, BoardTask prerequisite, String name, boolean fade) {
        super(name);
        this.action = action;
        this.prerequisite = prerequisite;
        this.fade = fade;
    }

    @Override
    protected void run(Runnable done) {
        prerequisite.whenDone(() -> action.remove(fade, done));
    }
}
