package app.action;

import app.menu2.AiNewGameMenuItems;

import com.badlogic.gdx.Gdx;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Desktop-menu actions, by kind. Kind 5 (first the app event bus, second an action) runs the
 * action on the render thread, after the current frame, since menu items are chosen outside it.
 * Kind 4 (first an AiNewGameMenuItems, second a difficulty) starts a one-player game at that
 * difficulty, keeping the human side and time limit of the stored settings.
 */
public final class DeferredAction implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                AiNewGameMenuItems items = (AiNewGameMenuItems) first;
                TwoPlayerBoardGameSettings stored = items.settings;
                TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(
                        stored.getHumanSide(), (AIDifficulty) second, stored.getTimeConstraints());
                items.presenters.post(presenter -> presenter.startGame(settings));
                return;
            }
            case 5:
                Gdx.app.postRunnable((Runnable) second);
                return;
        }
    }
}
