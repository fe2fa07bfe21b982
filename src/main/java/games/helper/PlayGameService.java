/*
 * Implements the game service entirely on the device. It reports itself unavailable and offline,
 * keeps one saved game in memory, tracks the best score per category in a map, and records
 * unlocked achievements. Leaderboard screens show a single row holding the local player's best
 * score and are handed to the prompt presenter. Quick matches give the match manager a MatchInfo
 * with the local player and one simulated opponent. Scores are read through getScore, which falls
 * back to a default based on sort order when nothing has been submitted.
 */
package games.helper;

import com.google.common.collect.ImmutableList;

import leaderboard.Category;
import leaderboard.CategoryInfo;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.registry.ListenerRegistry;
import core.ActorLayout;
import common.AppStrings;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.menu.LeaderboardData;
import app.menu.LeaderboardEntry;
import ids.MatchIds;
import match.MatchManager;
import match.Participant;
import multiplayer.MatchInfo;
import app.prompt.PromptPresenter;

public class PlayGameService implements GameService {

    public final Logger logger;

    // Quick match listener
    public final ListenerRegistry gameClientProvider;
    public final String playerName;
    public final CategoryMapSource categoryProvider;
    public final ListenerRegistry<PromptPresenter> leaderboardsProvider;

    /**
     * Best score per Category, stored as Long values. Only submitScore writes it, and only when
     * the new score improves on the current best.
     */
    public final Map pendingScores = new HashMap<>();

    /**
     * The only copy of the saved game. It is null until the first save, and a save with null data
     * sets it back to null.
     */
    public SnapshotData savedGame;

    /**
     * Ids of the achievements unlocked this session.
     */
    public final Set<String> unlockedAchievements = new LinkedHashSet<>();


    public PlayGameService(LoggerFactory factory,
                           ListenerRegistry<MatchManager> gameClientProvider,
                           CategoryMapSource categoryProvider,
                           ListenerRegistry<PromptPresenter> leaderboardsProvider) {
        this.logger = factory.getLogger(PlayGameService.class);
        this.gameClientProvider = gameClientProvider;
        this.categoryProvider = categoryProvider;
        String name;
        // Falls back to "You" when the property is missing or reading it throws, for example a
        // SecurityException.
        try {
            name = System.getProperty("user.name");
            if (name == null) {
                name = "You";
            }
        } catch (RuntimeException e) {
            name = "You";
        }
        this.playerName = name;
        this.leaderboardsProvider = leaderboardsProvider;
    }

    @Override
    public boolean isAvailable() {
        // Always false, as is isOnline, while isEnabled is always true.
        return false;
    }

    @Override
    public void setStatus(String str, boolean showLoadingText) {
    }

    @Override
    public void handleGameData(SaveRequest request) {

        // A load with no saved game does nothing, and the callback is never called.
        if (request.loading) {
            if (savedGame != null) {
                logger.write("Load game with size = %d, title = %s", savedGame.contents.length, savedGame.description);
                request.resultCallback.accept(savedGame);
            }
        } else {
            // For a save, null data only skips the log. The null is still stored, and onComplete
            // runs in both cases.
            if (request.data != null) {
                logger.write("Save game with size = %d, title = %s", request.data.contents.length, request.data.description);
            }
            this.savedGame = request.data;

            request.onComplete.run();
        }
    }

    @Override
    public void showOnlineScreen() {
        logger.write("Show Play Online Screen");

    }

    @Override
    public void showLeaderboards() {
        logger.write("Show all leaderboards");
        leaderboardsProvider.get().returnToLeaderboard();
    }

    @Override
    public void startQuickMatch() {
        logger.write("Quick Match click");

        // Unchecked cast, because this registry field is held as a raw type.
        MatchManager gameSession = (MatchManager) gameClientProvider.get();
        // Builds a two-player match with fixed ids, with the local player given both as the
        // current participant and as the first entry in the list.
        MatchInfo match = new MatchInfo(
                MatchIds.create(),
                new Participant("MYID", "Myself"),
                ImmutableList.of(
                        new Participant("MYID", "Myself"),
                        new Participant("TheirID", "SimulatedNetwork")
                ),
                null,
                0,
                true
        );
        gameSession.startMatch(match, true);
    }

    @Override
    public void showLeaderboard(Category category, boolean requiresResolution) {
        logger.write("Show leaderboard for category %s", category);

        // This is null for a category missing from the map, and launchCategory then throws on
        // config.displayFormat.
        final CategoryInfo config = categoryProvider.getCategories().get(category);

        launchCategory(category, requiresResolution, config);

        // The leaderboard data is updated first, and only then does the screen return to the
        // leaderboard.
        leaderboardsProvider.get().returnToLeaderboard();
    }

    private void launchCategory(Category category, boolean requiresResolution, CategoryInfo config) {
        int format = config.displayFormat;

        // A one-row board: the local player at rank 1 with the best score, formatted by the
        // category's display format. The config id fills both id arguments.
        leaderboardsProvider.get().updateLeaderboard(
                new LeaderboardData(config.id,
                        ImmutableList.of(
                                new LeaderboardEntry(
                                        1,
                                        1,
                                        playerName,
                                        formatScore(format, getScore(category)),
                                        playerName)
                        ),
                        false,
                        false,
                        requiresResolution,
                        config.id
                )
        );
    }

    protected String formatScore(int format, long score) {
        String scoreStr = null;
        // Example for format 2: a score of 65432 becomes 65 through integer division before
        // formatTime is called. Formats 1 and any other value print the raw number.
        switch (format) {
            case 1:
                scoreStr = String.valueOf(score);
                break;
            case 2:
                // score is in milliseconds
                scoreStr = ActorLayout.formatTime((int) (score / 1000));
                break;
            default:
                scoreStr = String.valueOf(score);
                break;
        }
        return scoreStr;
    }

    @Override
    public void submitScore(Category category, long best) {
        logger.write("Submit new high score %d for category %s", best, category);
        CategoryInfo config = categoryProvider.getCategories().get(category);
        int order = config.sortOrder;
        // Example with sort order 2, where lower wins: with nothing stored the best is 99999999,
        // so 4200 is stored. A later 5000 is then dropped. Equal scores, and any sort order other
        // than 1 or 2, store nothing.
        long bestScore = getScore(category);
        // order 2: smaller is better, order 1: bigger is better
        if (order == 2 && best < bestScore || order == 1 && best > bestScore) {
            pendingScores.put(category, best);
        }
    }

    @Override
    public long getScore(Category category) {
        final CategoryInfo config = categoryProvider.getCategories().get(category);
        // Validates the config through AppStrings before sortOrder is read.
        AppStrings.checkCategory(config, category.id);
        int order = config.sortOrder;

        // A stored score wins. Otherwise the default is 99999999 for order 2, so any real lower
        // score beats it, and 0 for every other order.
        long bestScore =
                pendingScores.containsKey(category)
                        ? ((Long) pendingScores.get(category)).longValue() :
                        order == 2
                                ? 99999999 : 0;
        return bestScore;
    }

    @Override
    public void showAchievements() {
        logger.write("Show achievements %s", unlockedAchievements);
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    @Override
    public void setAccountName(String accountName) {
    }

    @Override
    public void unlockAchievement(String achievementId) {
        logger.write("Unlock achievement %s", achievementId);
        unlockedAchievements.add(achievementId);
    }

    @Override
    public void retryQuickMatch() {
        // A retry simply starts another quick match.
        startQuickMatch();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void showInvitations() {
        logger.write("Show Online Invitations");
    }

    @Override
    public boolean isOnline() {
        return false;
    }
}
