package app.board;

import app.dialog.DialogSpec;
import app.dialog.Dialogs;
import app.registry.ListenerRegistry;

import com.badlogic.gdx.scenes.scene2d.Stage;

import game.session.InteractionControl;

import java.util.function.Function;

import outcome.SavedGame;

/**
 * The board's end of a game: while the game runs the board takes moves; at the end a dialog tells
 * the result (and the bonus for beating the computer, when there is one).
 */
public final class ResultDialog implements InteractionControl {
    public final ListenerRegistry<? extends Stage> stage;
    public final Dialogs dialogs;
    /** The text of a result, e.g. the winner's message. */
    public final Function<SavedGame, String> describe;
    public final String closeLabel;
    public boolean enabled = true;

    public ResultDialog(ListenerRegistry<? extends Stage> stage, Dialogs dialogs,
                        Function<SavedGame, String> describe, String closeLabel) {
        this.stage = stage;
        this.dialogs = dialogs;
        this.describe = describe;
        this.closeLabel = closeLabel;
    }

    @Override
    public void setEnabled(boolean enabled, boolean animate) {
        this.enabled = enabled;
    }

    @Override
    public void showResult(SavedGame result, Integer progressScore) {
        Stage shown = stage.get();
        if (shown == null) {
            return;
        }
        String message = describe.apply(result);
        if (progressScore != null) {
            message = message + " +" + progressScore;
        }
        DialogSpec spec = new DialogSpec("", message);
        spec.buttons.add(new DialogSpec.Button(closeLabel, null));
        dialogs.show(shown, spec);
    }
}
