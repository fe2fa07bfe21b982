/*
 * Event listener that routes each event by kind. Kind 0 refreshes a CellSelector's marker against
 * that selector's pieces. Any other kind casts the target to BoardView and only null-checks it.
 * The event argument is not read.
 */
package app.di;

import java.util.Objects;

import events.EventListener;
import geometry.Bounds;

public final class ActionDispatcher implements EventListener {
    public final Object target;
    public final int kind;
    /** Set once the dispatcher listens to a game's state (kind 1). */
    public boolean attached;
    public Object state;

    public ActionDispatcher(
            Object target,
            int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Bounds event) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException when the target's type does not match the
                // kind given at construction.
                CellSelector selector = (CellSelector) this.target;
                selector.marker.refresh(selector.pieces);
                return;
            }
            default: {
                BoardView view = (BoardView) this.target;
                Objects.requireNonNull(view);
                return;
            }
        }
    }
}
