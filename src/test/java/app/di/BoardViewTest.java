/*
 * Runs a whole game session in the JVM with no device. setUp fills the libGDX globals, builds the
 * rules controller and the board view, and wires a GameDriver with inline executors and a
 * scheduler that never runs anything. It then starts a one-player game. The tests tap cells
 * through CellInput, advance the board's actors with act in 0.1-second steps, and read each cell's
 * actor from the piece grid's flat list. The driver's animating flag refuses taps and holds back
 * the reply, so each test checks state both before and after the animation loop.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.SearchConfig;
import ai.search.IterativeAiChooser;
import app.board.BoardConfig;
import app.board.model.PieceType;
import app.board.view.BoardModel;
import app.board.view.PieceLayer;
import app.board.view.PieceSkin;
import app.boardview.GridBoardView;
import app.event.AppEvent;
import app.event.ExecutorEventListener;
import app.grid.Size;
import app.input.CellInput;
import app.layout.BoardLayout;
import app.logging.LoggerFactory;
import app.registry.ListenerRegistry;
import app.sprite.PieceActor;
import app.sprite.PieceAtlas;
import app.timing.TaskScheduler;
import app.timing.TwoPlayerTimeControl;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.google.common.base.Optional;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import device.GlStandIn;
import game.session.GameDriver;
import game.session.RenlenorGameSerializer;
import game.session.ScoreConfig;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import org.junit.Before;
import org.junit.Test;
import renlenor.search.RenlenorMoveGenerator;
import renlenor.search.RenlenorPolicy;

/**
 * A tap on the board through the game session to the board view: the stone appears on its cell
 * with the last-move marker, the board takes no move while it animates, and the computer's answer
 * shows once the animation is over. Plain JVM: libGDX on the GL stand-in.
 */
public class BoardViewTest {
    /**
     * A 9x9 rule set with territory scoring, serialised to its custom-settings string. Both the
     * rules controller and the game settings are built from this one string, so they agree on the
     * board size.
     */
    static final String RULES = new RenlenorRuleConfig(Dimension.of(9, 9),
            RenlenorRuleConfig.RenlenorScoringMethod.TERRITORY).getCustomSettingsString();

    /**
     * The board view whose piece grid the tests read, the driver whose animating flag, move list
     * and side to move they check, and the input that turns taps into moves.
     */
    GridBoardView<Stone> board;
    GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove> driver;
    CellInput<Cell, RenlenorPieceMove> input;

    @SuppressWarnings("unchecked")
    static <T> T standIn(Class<T> type) {
        // Returns a dynamic proxy for any interface. It answers hashCode by identity and equals by
        // reference, and every other call with false, zero or null according to the return type,
        // so libGDX can call Application and Graphics without a running backend.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            if (m.getName().equals("hashCode")) {
                return System.identityHashCode(p);
            } else if (m.getName().equals("equals")) {
                return p == a[0];
            } else if (r == boolean.class) {
                return false;
            } else if (r == int.class) {
                return 0;
            } else if (r == long.class) {
                return 0L;
            } else if (r == float.class) {
                return 0F;
            }
            return null;
        });
    }

    @Before
    public void setUp() {
        // Native libraries must be loaded before any libGDX class that needs them; files go
        // through the desktop Lwjgl3 implementation so assets are read from disk.
        GdxNativesLoader.load();
        Gdx.app = standIn(Application.class);
        Gdx.graphics = standIn(Graphics.class);
        Gdx.files = new Lwjgl3Files();
        Gdx.gl = Gdx.gl20 = GlStandIn.gl20();
        // The trailing slash lets asset names be appended directly; the resolver below turns each
        // name into an absolute file under src/main/assets.
        String assetsDir = new File("src/main/assets").getAbsolutePath() + "/";
        AssetManager assets = new AssetManager(name -> Gdx.files.absolute(assetsDir + name));
        LoggerFactory logs = new LoggerFactory();

        AIController rules = new AIController(logs, RenlenorRuleConfig.fromCustomSettingsString(RULES));
        GameController game = new GameController(logs, rules);
        PieceLayer<Stone> pieces = new PieceLayer<>(
                new PieceSkin(new PieceAtlas(new StoneSpriteResolver(), assets, logs.getLogger(BoardViewTest.class))),
                Dimension.of(9, 9), new BoardLayout(0.8F));
        board = new GridBoardView<>(Dimension.of(9, 9), pieces, new BoardConfig.Margin(new Size(1, 1)));
        // 900 units over 9 columns gives cells 100 wide, which the position checks in the first
        // test rely on.
        board.setSize(900, 900);
        ListenerRegistry<BoardModel<Stone, Cell, Dimension>> boards = new ListenerRegistry<>();
        // Runnable::run delivers each event on the posting thread before post returns, so its
        // effects can be checked at once.
        ExecutorEventListener<AppEvent> events = new ExecutorEventListener<>(Runnable::run);
        // The last argument scales every stone to 0.8 of a cell. For cell (4,4) that gives 400 +
        // (100 - 80) / 2 = 410 on each axis.
        BoardView view = new BoardView(logs, assets, boards, events, rules, board, stone -> 0.8F);
        // Registering the view makes it the board that listeners of the registry receive.
        boards.set(board);

        // One player: the human takes the first side against the EASY computer, with no time
        // limit.
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                AIDifficulty.EASY, TimeConstraints.NO_LIMIT).withCustomSettings(RULES);
        // Neither method stores or runs its task, so nothing waits on a timer and progress comes
        // only from act calls and the inline executors.
        TaskScheduler scheduler = new TaskScheduler() {
            public void scheduleAfter(Runnable task, float delaySec) { }
            public void scheduleRepeating(Runnable task, float intervalSec) { }
        };
        // The inline executors let the computer's search and the driver's callbacks finish within
        // the call that started them.
        driver = new GameDriver<PieceType, Cell, Dimension, RenlenorPieceMove>(logs,
                (game.state.MoveGameState) game, new TwoPlayerTimeControl(logs, null, null, null, null),
                new IterativeAiChooser<>(logs, new RenlenorMoveGenerator(), null, new RenlenorPolicy(),
                        new SearchConfig(200L, 2, Optional.<Long>absent())),
                Runnable::run, Runnable::run, scheduler, view, new RenlenorGameSerializer(), null, () -> null,
                events, difficulty -> 10, new ScoreConfig(false), new HashSet<>(), null, settings);
        // Every tapped cell becomes a placement move on that cell; taps reach the driver, which
        // may refuse them.
        input = new CellInput<>(driver, cell -> RenlenorPieceMove.create(cell), null);
        driver.startNew(settings, settings.getMutableTimeProfile(), null, null);
    }

    /**
     * Cells are stored row by row in a list of 81, so (4,4) is index 4 * 9 + 4 = 40; an empty cell
     * holds null.
     */
    private Actor pieceOn(int row, int column) {
        return board.pieces.grid.cells.get(row * 9 + column);
    }

    /**
     * At most 40 steps of 0.1 seconds, stopping as soon as the driver stops animating, so a stuck
     * animation ends the loop after 4 seconds of board time instead of hanging.
     */
    private void animate() {
        for (int i = 0; i < 40 && driver.animating; i++) {
            board.act(0.1F);
        }
    }

    @Test
    public void tappedCellShowsTheStoneAndTheComputerAnswersAfterTheAnimation() {
        input.onSelect(Cell.of(4, 4), 0, false, false);

        Actor stone = pieceOn(4, 4);
        assertTrue(stone instanceof PieceActor);
        assertEquals(Stone.FIRST, ((PieceActor<?>) stone).piece);
        // Centred on its cell: cells are 100 wide and the stone takes 0.8 of one.
        assertEquals(410F, stone.getX(), 0.01F);
        assertEquals(410F, stone.getY(), 0.01F);
        // The marker actor exists from the moment the move is shown, before its animation ends.
        assertNotNull("last-move marker", view().recentMarker.actor);
        assertTrue(driver.animating);
        // While the move is shown the board takes no other move.
        input.onSelect(Cell.of(0, 0), 0, false, false);
        // The refused tap places no actor on (0,0).
        assertNull(pieceOn(0, 0));

        animate();
        assertFalse(driver.animating);
        animate();
        // Two moves: the tap and the computer's reply.
        assertEquals(2, driver.moves().size());
        // Counts the non-null cell actors: one stone for each move, since nothing was captured.
        int stones = 0;
        for (Actor actor : board.pieces.grid.cells) {
            stones += actor == null ? 0 : 1;
        }
        assertEquals(2, stones);
        // After one move each, the human's side is to move again.
        assertEquals(GameSide.FIRST, driver.currentSide());
    }

    @Test
    public void capturedStoneLeavesTheBoardOnceTheNewStoneHasFlashed() {
        TwoPlayerBoardGameSettings two = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_LIMIT)
                .withCustomSettings(RULES);
        // Restarts the same driver with two human players, so both sides are played by taps.
        driver.startNew(two, two.getMutableTimeProfile(), null, null);
        // The old actors are cleared from the grid and from the id map, and the dimension is set
        // again, so the new game starts on an empty 9x9 layer.
        board.pieces.clear();
        board.pieces.actorsById.clear();
        board.pieces.setDimension(Dimension.of(9, 9));
        // First side at (0,1), second at (0,0); the corner stone then has (1,0) as its only open
        // neighbour.
        input.onSelect(Cell.of(0, 1), 0, false, false);
        animate();
        input.onSelect(Cell.of(0, 0), 0, false, false);
        animate();
        Actor captured = pieceOn(0, 0);
        assertNotNull(captured);

        // First side fills (1,0), taking the corner stone's last liberty.
        input.onSelect(Cell.of(1, 0), 0, false, false);
        // The capture waits for the flash of the stone that made it.
        board.act(0.1F);
        assertNotNull(captured.getParent());
        // Once the flash has finished, a single further step removes the captured actor.
        animate();
        board.act(0.1F);
        assertNull(pieceOn(0, 0));
        assertNull(captured.getParent());
        // The removed actor must also leave the id map, or a later lookup by id would still return
        // it.
        assertFalse(board.pieces.actorsById.containsValue(captured, true));
        // Three moves played, so the second side is to move.
        assertEquals(GameSide.SECOND, driver.currentSide());
    }

    private BoardView view() {
        // The driver's renderer is the BoardView given to it in setUp.
        return (BoardView) driver.renderer;
    }
}
