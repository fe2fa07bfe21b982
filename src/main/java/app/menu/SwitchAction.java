/*
 * Runnable that acts on a BoardPanel: code 0 resets or finishes its game depending on the panel
 * state, and any other code releases its resources.
 */
package app.menu;

public final class SwitchAction implements Runnable {
    public final int action;
    public final BoardPanel owner;

    public SwitchAction(BoardPanel owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {

        switch (action) {
            case 0:
                // A state other than 1 or 2 leaves the game untouched.
                if (owner.state == 1) {
                    owner.game.reset();
                } else if (owner.state == 2) {
                    owner.game.finish();
                }
                return;
        }
        owner.resources.release();
    }
}
