package game.session;

import outcome.SavedGame;

/**
 * The board's side of a game: whether the players may act, and the end-of-game result display.
 */
public interface InteractionControl {

    /**
     * @param enabled whether the board takes moves
     * @param animate whether the change is animated
     */
    void setEnabled(boolean enabled, boolean animate);

    /**
     * @param progressScore the bonus for beating the AI, or null
     */
    void showResult(SavedGame result, Integer progressScore);
}
