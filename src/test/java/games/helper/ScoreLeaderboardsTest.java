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
 * Scores as the game-services client submits them: each leaderboard's ScoreLeaderboards store
 * sends them to the game service, and a refresh reads the kept best back.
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
    public void submittedScoresReachTheServiceAndComeBackOnRefresh() {
        PlayGamesFixture games = new PlayGamesFixture().signIn();
        LeaderboardMap map = leaderboards(games);
        map.entries.get(Category.FIRST).submit(120);
        map.entries.get(Category.FIRST).submit(80);
        assertEquals(120, map.entries.get(Category.FIRST).currentScore());
        assertEquals(Long.valueOf(120), LocalPlayGames.get().getScore("board_points"));

        LeaderboardMap later = leaderboards(games);
        assertEquals(0, later.entries.get(Category.FIRST).currentScore());
        later.refresh();
        PlayGamesFixture.idle();
        assertEquals(120, later.entries.get(Category.FIRST).currentScore());
        // No time was submitted: the smaller-is-better board keeps its starting value.
        assertEquals(99999999, later.entries.get(Category.SECOND).currentScore());
        assertTrue(games.failures.isEmpty());
    }

    @Test
    public void aScoreSubmittedWhileSignedOutStaysOnTheDevice() {
        PlayGamesFixture games = new PlayGamesFixture();
        LeaderboardMap map = leaderboards(games);
        map.entries.get(Category.SECOND).submit(90500);
        map.refresh();
        PlayGamesFixture.idle();
        assertEquals(90500, map.entries.get(Category.SECOND).currentScore());
        assertNull(LocalPlayGames.get().getScore("fastest_win"));
        assertTrue(games.failures.isEmpty());
    }
}
