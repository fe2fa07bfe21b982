package games.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.event.AppEvent;
import app.event.AppEventCodeB;
import app.event.ExecutorEventListener;
import app.event.Subscription;

import gms.games.LocalPlayGames;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Turn-based matches as the controller plays them against the Play Games stand-in, the opponent's
 * turns answered by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnBasedMatchTaskTest {

    private final List<AppEvent> posted = new ArrayList<>();
    private final AppEvent refresh = new AppEventCodeB(7);
    private PlayGamesFixture games;
    private TurnBasedController controller;

    @Before
    public void signIn() {
        games = new PlayGamesFixture().signIn();
        ExecutorEventListener<AppEvent> bus = new ExecutorEventListener<>(Runnable::run);
        bus.subscribe(new Subscription<AppEvent>(event -> true, posted::add));
        controller = new TurnBasedController(games.loggers, games.gameHelper, games.runner, bus, refresh);
    }

    private static void idle() {
        PlayGamesFixture.idle();
    }

    @Test
    public void startTakeTurnAndReceiveTheOpponentsTurnOnResume() {
        controller.reset();
        controller.createMatch(new ArrayList<>(), 1, 1);
        idle();
        assertTrue(controller.isMyTurn());
        String matchId = controller.match.getMatchId();

        controller.takeTurn(new byte[]{1});
        idle();
        assertFalse(controller.isMyTurn());

        byte[] answer = {1, 2};
        LocalPlayGames.get().answerForOpponent(matchId, answer);
        new TurnBasedMatchTask(controller, 0).run();
        idle();

        assertTrue(controller.isMyTurn());
        assertArrayEquals(answer, controller.match.getData());
        assertEquals(3, posted.size());
        assertEquals(refresh, posted.get(2));
        assertTrue(games.failures.isEmpty());
    }

    @Test
    public void nothingIsReloadedWithoutACurrentMatch() {
        new TurnBasedMatchTask(controller, 0).run();
        idle();
        assertTrue(posted.isEmpty());
        assertTrue(games.failures.isEmpty());
    }
}
