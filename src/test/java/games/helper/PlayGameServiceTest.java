/*
 * Exercises the in-memory game service through its public calls, with the prompt presenter and the
 * match manager replaced by recorders. build() wires a fresh service for each test, so the page
 * list, the match list and the screen counter start empty every time. The presenter proxy counts
 * screens opened and keeps each leaderboard page pushed to it, and the match manager keeps each
 * match started. Tests then read those recordings, or the service's own getScore and
 * unlockedAchievements, to see what a caller would observe.
 */
package games.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.logging.LoggerFactory;
import app.menu.LeaderboardData;
import app.menu.LeaderboardEntry;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import leaderboard.Category;
import leaderboard.CategoryInfo;
import match.MatchManager;
import multiplayer.MatchInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The game services on platforms without Google Play: everything is served in memory.
 */
public class PlayGameServiceTest {

    /**
     * Filled by the presenter proxy, one entry per updateLeaderboard call; tests that expect one
     * page use getOnlyElement, so a second push would fail them.
     */
    private final List<LeaderboardData> pages = new ArrayList<>();
    private final List<MatchInfo> matches = new ArrayList<>();
    /**
     * Counts returnToLeaderboard calls on the presenter, the signal that the leaderboard screen
     * opened.
     */
    private int screensShown;
    private PlayGameService service;

    @Before
    public void build() {
        ListenerRegistry<PromptPresenter> presenter = new ListenerRegistry<>();
        // The game screen, recording what is shown on it.
        presenter.set((PromptPresenter) Proxy.newProxyInstance(PromptPresenter.class.getClassLoader(),
                new Class<?>[]{PromptPresenter.class}, (proxy, method, args) -> {
                    // Dispatch is by method name only: every other presenter call falls through
                    // and returns null, doing nothing.
                    if (method.getName().equals("returnToLeaderboard")) {
                        screensShown++;
                    } else if (method.getName().equals("updateLeaderboard")) {
                        pages.add((LeaderboardData) args[0]);
                    }
                    return null;
                }));
        ListenerRegistry<MatchManager> matchManager = new ListenerRegistry<>();
        // The second argument is ignored; only the match handed over is recorded.
        matchManager.set((match, onScreen) -> matches.add(match));
        // The first constructor argument is the title a leaderboard page shows, as the first test
        // checks with board_points.
        CategoryMapSource categories = () -> ImmutableMap.of(
                Category.FIRST, new CategoryInfo("board_points", 1, 1),
                Category.SECOND, new CategoryInfo("fastest_win", 2, 2));
        service = new PlayGameService(new LoggerFactory(), matchManager, categories, presenter);
    }

    @Test
    public void theBestScoreIsShownInTheInAppLeaderboard() {
        // Higher is better for this category: 80 after 120 does not replace it, so the single row
        // still shows 120.
        service.submitScore(Category.FIRST, 120);
        service.submitScore(Category.FIRST, 80);
        service.showLeaderboard(Category.FIRST, false);

        assertEquals(1, screensShown);
        LeaderboardData page = Iterables.getOnlyElement(pages);
        assertEquals("board_points", page.title);
        LeaderboardEntry row = Iterables.getOnlyElement(page.entries);
        assertEquals(1, row.rank);
        assertEquals("120", row.formattedScore);
    }

    @Test
    public void aSmallerTimeBeatsALargerOneAndShowsAsATime() {
        assertEquals(99999999, service.getScore(Category.SECOND));
        // Lower is better for this category: 125000 loses to 95000, and 90500 then replaces 95000,
        // leaving 90500 as the kept score.
        service.submitScore(Category.SECOND, 95000);
        service.submitScore(Category.SECOND, 125000);
        service.submitScore(Category.SECOND, 90500);
        assertEquals(90500, service.getScore(Category.SECOND));

        service.showLeaderboard(Category.SECOND, false);
        LeaderboardEntry row = Iterables.getOnlyElement(Iterables.getOnlyElement(pages).entries);
        // Read as milliseconds, 90500 is 90.5 s, shown as minutes and whole seconds.
        assertEquals("1:30", row.formattedScore);
    }

    @Test
    public void unlockedAchievementsAreKept() {
        service.unlockAchievement("first_win");
        // A second unlock of the same id adds nothing, so the kept set stays at one.
        service.unlockAchievement("first_win");
        service.showAchievements();
        assertEquals(1, service.unlockedAchievements.size());
        assertTrue(service.unlockedAchievements.contains("first_win"));
    }

    @Test
    public void aSavedGameLoadsBack() {
        SnapshotData game = new SnapshotData("Move 12", new byte[]{3, 1, 4}, null);
        // A one-element array, so that the lambda can flip the flag.
        boolean[] saved = {false};
        service.handleGameData(new SaveRequest(game, () -> saved[0] = true, null, false));
        assertTrue(saved[0]);

        List<SnapshotData> loaded = new ArrayList<>();
        // A load request carries no data and only a load callback; the very same SnapshotData
        // instance comes back, not a copy, as assertSame shows.
        service.handleGameData(new SaveRequest(null, null, loaded::add, true));
        assertSame(game, Iterables.getOnlyElement(loaded));
        assertArrayEquals(new byte[]{3, 1, 4}, loaded.get(0).contents);
    }

    @Test
    public void aQuickMatchStartsAgainstTheSimulatedOpponent() {
        service.startQuickMatch();
        MatchInfo match = Iterables.getOnlyElement(matches);
        assertEquals(2, match.participants.size());
        assertEquals(match.self.id, match.participants.get(0).id);
        assertTrue(match.myTurn);
        assertNull(match.data);
    }
}
