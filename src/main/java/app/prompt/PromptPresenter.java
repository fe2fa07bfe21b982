package app.prompt;

import app.dialog.DialogSpec;
import app.menu.LeaderboardData;
import app.online.OnlineMatch;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import leaderboard.Category;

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
    default void showStore() {
        showMoves();
    }

    default void showPieceSetChooser() {
        showResetScreen();
    }

    default void showBoardSetChooser() {
        showRedo();
    }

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

    /**
     * Loads a game from the bytes (a cloud snapshot) as a local game.
     */
    void onDataReceived(byte[] data);

    /**
     * An online match changed; isOnScreen says whether the player is looking at it.
     */
    void onMatchUpdate(OnlineMatch match, boolean isOnScreen);

    void showLeaderboard(Category leaderboard, boolean forceUpdate);

    void showLeaderboard(String leaderboardId, boolean forceUpdate);

    void showAllLeaderboards();

    void showAllAchievements();

    void showQuests();

    /**
     * Opens the theme chooser (the coin shop).
     */
    void showMoves();

    /**
     * Opens the board-set chooser.
     */
    void showRedo();

    /**
     * Opens the piece-set chooser.
     */
    void showResetScreen();

    void toggleMute();

    void onUndo();

    void showDialog(DialogSpec spec);

    /**
     * Starts a game with the stored settings (the first game after the start).
     */
    void startDefaultGame();

    void showReplay();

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
