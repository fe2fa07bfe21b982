/*
 * Builds a GameDriver for a nine-by-nine, territory-scored ruleset with each collaborator replaced
 * by a small in-memory one, then plays moves, ticks the clock and checks the outcome. Handlers run
 * inline and append to posted, each result shown goes to shown, scores live in the scores map, and
 * the autosave hook keeps the last bytes in autosaved. Each test reads its outcome from these
 * fields. Tasks given to the scheduler are dropped, so the clock moves only through explicit
 * tick() calls.
 */
package game.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.SearchConfig;
import ai.search.IterativeAiChooser;
import app.board.model.PieceType;
import app.di.AIController;
import app.di.GameController;
import app.event.AppEvent;
import app.event.Event;
import app.event.EventHandler;
import app.event.ExecutorEventListener;
import app.event.TwoPlayerGameEndedEvent;
import app.logging.LoggerFactory;
import app.timing.TaskScheduler;
import app.timing.TwoPlayerTimeControl;
import com.google.common.base.Optional;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import outcome.SavedGame;
import renlenor.search.RenlenorMoveGenerator;
import renlenor.search.RenlenorPolicy;

/** The game session below the board view: the rules its jobs rest on (game end once, paused clock, surrender, level score, bad saves). */
public class GameDriverTest {

    /**
     * GameSessionFactoryTest builds its settings with these rules too, so they match the driver it
     * gets from driver().
     */
    static final String RULES = new RenlenorRuleConfig(Dimension.of(9, 9),
            RenlenorRuleConfig.RenlenorScoringMethod.TERRITORY).getCustomSettingsString();

    final List<AppEvent> posted = new ArrayList<>();
    final List<SavedGame> shown = new ArrayList<>();
    final Map<app.score.ScoreKey, Long> scores = new HashMap<>();
    byte[] autosaved;

    /**
     * Each call builds new collaborators but reports into this instance's shared fields, so two
     * drivers built in one test write to the same posted, shown, scores and autosaved.
     */
    GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> driver(TwoPlayerBoardGameSettings settings) {
        LoggerFactory logs = new LoggerFactory();
        GameController game = new GameController(logs,
                new AIController(logs, RenlenorRuleConfig.fromCustomSettingsString(RULES)));
        IterativeAiChooser<RenlenorPieceMove> chooser = new IterativeAiChooser<>(logs, new RenlenorMoveGenerator(),
                null, new RenlenorPolicy(), new SearchConfig(200L, 2, Optional.<Long>absent()));
        // Scheduled tasks are thrown away, so time passes only when a test calls tick().
        TaskScheduler scheduler = new TaskScheduler() {
            public void scheduleAfter(Runnable task, float delaySec) { }
            public void scheduleRepeating(Runnable task, float intervalSec) { }
        };
        // Runnable::run delivers each event on the caller's thread, so posted is already filled
        // when play or tick returns.
        ExecutorEventListener<AppEvent> events = new ExecutorEventListener<>(Runnable::run);
        events.addListener(new EventHandler() {
            @Override
            public void onEvent(Event event) {
                posted.add((AppEvent) event);
            }
        });
        InteractionControl control = new InteractionControl() {
            public void setEnabled(boolean enabled, boolean animate) { }
            public void showResult(SavedGame result, Integer progressScore) { shown.add(result); }
        };
        ScoreStore store = new ScoreStore() {
            public long get(app.score.ScoreKey key) { return scores.getOrDefault(key, 0L); }
            public void set(app.score.ScoreKey key, long value) { scores.put(key, value); }
        };
        // Both executors are Runnable::run, which keeps all work on the test thread, and the
        // level-score function gives 10 for any difficulty.
        return new GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove>(logs, (game.state.MoveGameState) game,
                new TwoPlayerTimeControl(logs, null, null, null, null), chooser, Runnable::run, Runnable::run,
                scheduler, null, new RenlenorGameSerializer(), data -> autosaved = data, () -> control, events,
                difficulty -> 10, new ScoreConfig(true), new HashSet<>(), store, settings);
    }

    static RenlenorPieceMove at(int row, int column) {
        return RenlenorPieceMove.create(Cell.of(row, column));
    }

    @Test
    public void twoPassesEndTheGameOnceWithItsResult() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_LIMIT)
                .withCustomSettings(RULES);
        GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> d = driver(settings);
        d.startNew(settings, settings.getMutableTimeProfile(), null, null);
        // One stone at (2, 2) followed by two passes (null moves) ends the game; under territory
        // scoring the first side, which placed the stone, wins.
        assertTrue(d.play(at(2, 2)));
        assertTrue(d.play(RenlenorPieceMove.nullMove()));
        assertTrue(d.play(RenlenorPieceMove.nullMove()));

        assertTrue(d.current().isOver());
        assertEquals(1, shown.size());
        assertEquals(GameSide.FIRST, shown.get(0).winner);
        assertTrue(posted.get(0) instanceof TwoPlayerGameEndedEvent);
        assertNotNull("the finished game is saved", autosaved);
        // Once the game is over, moves are refused and a further tick does not show the result a
        // second time.
        assertFalse(d.play(at(3, 3)));
        d.tick();
        assertEquals(1, shown.size());
    }

    @Test
    public void clockRunsOnlyForTheSideToMoveAndItLosesOnTime() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10)
                .withCustomSettings(RULES);
        GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> d = driver(settings);
        // The first side starts with 3 s and the second with 2 s. The first tick takes the side to
        // move from 3 to 2, the paused tick takes nothing, and both sides then read 2.
        d.startNew(settings, TwoPlayerMutableTimeProfile.create(3, 2), null, null);
        d.tick();
        d.clock.timer.state.paused = true;
        d.tick();
        d.clock.timer.state.paused = false;
        assertEquals(2, d.timeControl.getTimeLeftSec(GameSide.FIRST));
        assertEquals(2, d.timeControl.getTimeLeftSec(GameSide.SECOND));
        // After the first side moves, two ticks take the second side from 2 to 0, so it loses on
        // time and the first side wins.
        d.play(at(0, 0));
        d.tick();
        d.tick();

        assertEquals(0, d.timeControl.getTimeLeftSec(GameSide.SECOND));
        assertTrue(d.current().isOver());
        assertEquals(GameSide.FIRST, shown.get(0).winner);
    }

    @Test
    public void surrenderEndsAnUntimedGameAtTheNextTick() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                AIDifficulty.EASY, TimeConstraints.NO_LIMIT).withCustomSettings(RULES);
        GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> d = driver(settings);
        d.startNew(settings, settings.getMutableTimeProfile(), null, null);
        assertTrue(d.turns.rules.canSurrender());
        // The local side surrenders, but the driver only sees it at the next tick, which ends the
        // game with the second side as winner.
        d.turns.match.game.surrenderForSide(d.turns.match.localSide.get());
        d.tick();
        assertEquals(GameSide.SECOND, shown.get(0).winner);
        // Beating a person adds nothing to the AI score.
        assertNull(scores.get(app.score.ScoreKey.AI_SCORE));
    }

    @Test
    public void beatingTheComputerAddsItsLevelScoreOnce() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                AIDifficulty.EASY, TimeConstraints.NO_LIMIT).withCustomSettings(RULES);
        GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> d = driver(settings);
        // The AI score starts at 40 so the level score's effect can be read.
        scores.put(app.score.ScoreKey.AI_SCORE, 40L);
        d.startNew(settings, settings.getMutableTimeProfile(), null, null);
        // The computer's side surrenders through the time profile; the next tick finds it out of
        // time, and the player's win adds the level score: 40 + 10 = 50, with a progress event
        // posted.
        d.timeControl.timeProfile.surrenderForSide(GameSide.SECOND);
        d.tick();

        assertEquals(GameSide.FIRST, shown.get(0).winner);
        assertEquals(Long.valueOf(50L), scores.get(app.score.ScoreKey.AI_SCORE));
        assertTrue(posted.stream().anyMatch(e -> e instanceof app.event.NewProgressScoreEvent));
        // The same game judged again adds nothing.
        d.current().over = false;
        d.finish();
        assertEquals(Long.valueOf(50L), scores.get(app.score.ScoreKey.AI_SCORE));
    }

    @Test
    public void savedGameLoadsBackAndBadDataIsRefused() {
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10)
                .withCustomSettings(RULES);
        GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> d = driver(settings);
        d.startNew(settings, settings.getMutableTimeProfile(), null, null);
        d.play(at(1, 1));
        d.tick();
        d.play(RenlenorPieceMove.nullMove());
        // The saved bytes hold both moves and the clock after its one tick.
        byte[] saved = d.saveSource.dataProvider.get();

        GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> other = driver(settings);
        other.startNew(settings, settings.getMutableTimeProfile(), null, null);
        TwoPlayerBoardGameState<Cell, Dimension, RenlenorPieceMove> state = other.loader.stateReader.read(saved);
        assertTrue(other.loader.load(state, null));
        assertEquals(d.moves(), other.moves());
        assertEquals(GameSide.FIRST, other.state.getCurrentSide());
        // TIME_10 gives 600 s; the one tick came while the second side was to move, leaving 599.
        assertEquals(599, other.timeControl.getTimeLeftSec(GameSide.SECOND));
        // (1, 1) is already taken in the loaded game, so the move is refused.
        assertFalse(other.play(at(1, 1)));

        // Bytes that are not a saved game read as null rather than throwing.
        assertNull(other.loader.stateReader.read("not a game".getBytes()));
    }
}
