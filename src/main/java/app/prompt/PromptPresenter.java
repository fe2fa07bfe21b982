package app.prompt;

import app.menu.LeaderboardData;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * What the game screen shows on request: the screens the menus, buttons and services open. The
 * board stage implements it. The screens call some of these jobs by other names; each of those
 * hands on to the method named after what it opens.
 */
public interface PromptPresenter {

    /**
     * Shows the in-app leaderboard screen.
     */
    void returnToLeaderboard();

    /**
     * Fills the in-app leaderboard screen with the page.
     */
    void updateLeaderboard(LeaderboardData data);

    /**
     * Opens the menu over the board (pausing the clock); does nothing unless the board is on top.
     */
    void showMenu();

    /**
     * Brings the board back to the top, closing every screen above it.
     */
    void resumeGame();

    void showOnline();

    void showSettings();

    void showStats();

    void showSaveGame();

    void showLoadGame();

    void showMoreApps();

    /**
     * Shows the image file (from the assets) behind the board.
     */
    void setBackground(String resource);

    void showProfile();

    /**
     * Shows the message with a yes and a no; yes runs the action.
     */
    void showConfirm(String message, Runnable yesAction);

    /**
     * Closes the top screen.
     */
    void onBackPressed();

    /**
     * Redraws the board from the current game.
     */
    void refreshView();

    /**
     * Starts the current game again with its settings.
     */
    void restartGame();

    /**
     * The local side gives the game up.
     */
    void resign();

    /**
     * Opens the one-player settings screen, filled from the stored settings.
     */
    void showOnePlayer();

    /**
     * Opens the two-player settings screen, filled from the stored settings.
     */
    void startTwoPlayer();

    /**
     * Starts a new game with the settings and shows the board.
     */
    void startGame(TwoPlayerBoardGameSettings settings);

    /**
     * Starts a quick (auto-matched) online game from the online menu.
     */
    void onPlayOnline();

    /**
     * Opens the game service's screen for a new online match with chosen opponents, from the
     * online menu.
     */
    void showNewGame();

    /**
     * Shows the open online games and invitations, from the online menu.
     */
    void showInvitations();

    /**
     * Opens the coin shop: the background (theme) chooser.
     */
    void showStore();

    void showPieceSetChooser();

    void showBoardSetChooser();

    /**
     * Moves the hint delay on to its next value.
     */
    void showNext();

    void showHelp();

    void showAbout();

    /**
     * Shows the loyalty (rate the game) prompt.
     */
    void showLoyalty();

    default void goBack() {
        onBackPressed();
    }

    default void navigateBack() {
        onBackPressed();
    }

    default void dismiss() {
        onBackPressed();
    }

    /**
     * The main menu: the menu over the board, whatever is open now.
     */
    default void showMainMenu() {
        resumeGame();
        showMenu();
    }

    default void openMenu() {
        showMainMenu();
    }

    default void showStatistics() {
        showStats();
    }

    default void showMoreGames() {
        showMoreApps();
    }

    default void showConfirmation(String message, Runnable yesAction) {
        showConfirm(message, yesAction);
    }

    default void refresh() {
        refreshView();
    }

    default void reset() {
        restartGame();
    }

    default void finish() {
        resign();
    }

    default void startOnePlayer() {
        showOnePlayer();
    }

    default void startNetworkGame() {
        showOnline();
    }

    default void showCurrentGames() {
        showInvitations();
    }
}
