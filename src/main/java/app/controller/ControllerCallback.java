package app.controller;

import app.board.BoardStage;

import com.badlogic.gdx.controllers.Controller;

/**
 * Runs when the board stage's "Controller" message closes after a game controller connected.
 * Kind 12 moves focus to the default actor, so the controller has a focused actor to start from.
 */
public final class ControllerCallback implements Runnable {
    public final BoardStage<?, ?, ?, ?> stage;
    public final Controller controller;
    public final int kind;

    public ControllerCallback(BoardStage<?, ?, ?, ?> stage, Controller controller, int kind) {
        this.stage = stage;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            stage.focusDefault();
        }
    }
}
