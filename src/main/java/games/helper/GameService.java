/*
 * Declares the game-services operations the app calls: sign-in state, saved games, leaderboards
 * and scores, achievements, quick matches and invitations. PlayGameService implements it on the
 * device alone.
 */
package games.helper;

import leaderboard.Category;

public interface GameService {

    boolean isAvailable();

    void setStatus(String matchInfo, boolean debugLog);

    void handleGameData(SaveRequest request);

    void showOnlineScreen();

    void showLeaderboards();

    void startQuickMatch();

    void showLeaderboard(Category category, boolean showAll);

    void submitScore(Category category, long best);

    long getScore(Category category);

    void showAchievements();

    String getPlayerName();

    void setAccountName(String accountName);

    void unlockAchievement(String achievementId);

    void retryQuickMatch();

    boolean isEnabled();

    void showInvitations();

    boolean isOnline();
}
