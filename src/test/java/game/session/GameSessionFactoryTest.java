/*
 * Builds a GameSessionFactory over a driver from GameDriverTest and checks that a session started
 * for a player on the second side makes the computer play the first side at once. The driver runs
 * all work on the calling thread, so when start() returns the computer's opening move is already
 * played. It is then the player's turn, and the turn listener has been called at least twice.
 */
package game.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.GameSessionFactory;
import app.board.model.PieceType;
import app.logging.LoggerFactory;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import org.junit.Test;
import session.DefaultGameSession;

/** A session from the object graph's factory starts a game against the computer on the driver. */
public class GameSessionFactoryTest {

    /**
     * Counts the calls of the turn listener passed to create.
     */
    int turns;

    @Test
    public void startedSessionPlaysTheComputerOnTheOtherSide() {
        TwoPlayerBoardGameSettings template = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                AIDifficulty.EASY, TimeConstraints.NO_LIMIT).withCustomSettings(GameDriverTest.RULES);
        // A fresh GameDriverTest supplies the driver together with its in-memory collaborators;
        // its recorded fields are not checked here.
        GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> driver = new GameDriverTest().driver(template);
        GameSessionFactory factory = new GameSessionFactory(new DefaultGameSession.Params<>(driver, template, null,
                Runnable::run, new LoggerFactory()));

        // The player takes the second side: the computer opens at once.
        factory.create(GameSide.SECOND, "Computer", () -> turns++).start();

        assertTrue(driver.current().active);
        assertTrue(driver.settings.isAI(GameSide.FIRST));
        // Exactly one move: the computer's opening, with the player still to answer.
        assertEquals(1, driver.moves().size());
        assertEquals(GameSide.SECOND, driver.state.getCurrentSide());
        assertTrue("the listener follows the turns", turns >= 2);
    }
}
