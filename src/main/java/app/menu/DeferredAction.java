package app.menu;

import app.prompt.PromptPresenter;

/**
 * The main menu's header buttons. Kind 1, the first (home) button, brings the board back; kind 2,
 * the last button, is the sound button (its text is the sound glyph updateMuteLabel writes): it
 * turns the sound off or on.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final PromptPresenter target;

    public DeferredAction(PromptPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                target.resumeGame();
                return;
            default:
                target.toggleMute();
                return;
        }
    }
}
