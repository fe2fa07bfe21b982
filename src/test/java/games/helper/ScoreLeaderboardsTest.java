package games.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.leaderboard.LeaderboardMap;

import com.google.common.collect.ImmutableMap;

import gms.games.LocalPlayGames;

import leaderboard.Category;
import leaderboard.CategoryInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A score submitted while signed out: the game service does not get it, and the device keeps it
 * through a refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreLeaderboardsTest {

    private static final CategoryMapSource CATEGORIES = () -> ImmutableMap.of(
            Category.FIRST, new CategoryInfo("board_points", 1, 1),
            Category.SECOND, new CategoryInfo("fastest_win", 2, 2));

    private static LeaderboardMap leaderboards(PlayGamesFixture games) {
        return new LeaderboardMap(CATEGORIES,
                new ScoreLeaderboards.Factory(games.loggers, games.gameHelper, games.runner));
    }

    @Test
    public void aScoreSubmittedWhileSignedOutStaysOnTheDevice() {
        PlayGamesFixture games = new PlayGamesFixture();
        LeaderboardMap map = leaderboards(games);
        map.entries.get(Category.SECOND).submit(90500);
        map.refresh();
        // Runs the work that refresh() posted to the main looper before the score is read.
        PlayGamesFixture.idle();
        assertEquals(90500, map.entries.get(Category.SECOND).currentScore());
        assertNull(LocalPlayGames.get().getScore("fastest_win"));
        assertTrue(games.failures.isEmpty());
    }
}
