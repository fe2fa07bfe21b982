package app.di2;

import app.board.BoardStage;
import app.board.GameContext;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.PauseEvent;
import app.event.ResumeEvent;
import app.event.ScreenResizedEvent;
import app.event.StartEvent;
import app.geometry.Insets;
import app.input.StageInput;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rensalix.serializable.tile.DimensionType;

import javax.inject.Provider;

/**
 * The libGDX application the launcher shows: it builds the board stage from the game context, routes
 * the input to it, shows the splash screen and then the main menu over a default game, and draws,
 * resizes, pauses and resumes the stages.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BoardApplication extends ApplicationAdapter {
    /** The smallest world kept visible on either axis; the longer axis extends. */
    public static final float MIN_WORLD_SIZE = 720f;
    /** How long the splash screen stays up, in seconds of rendered time. */
    public static final float SPLASH_SECONDS = 1.5f;

    public final Provider<GameContext> contextProvider;
    public final RenderThreadExecutor renderThread;

    public GameContext game;
    public Stage backgroundStage;
    public BoardStage boardStage;
    public float splashTimeLeft;

    public BoardApplication(Provider<GameContext> contextProvider, RenderThreadExecutor renderThread) {
        this.contextProvider = contextProvider;
        this.renderThread = renderThread;
    }

    @Override
    public void create() {
        // From here the bus delivers on this thread, where the skin and textures can be made.
        renderThread.attach();
        game = contextProvider.get();
        // Every module is built now: the skin, styles and sound settings load on this event, before
        // the screens are made. It is kept for subscribers that come later.
        game.playerRegistry.postSticky(Lifecycle.ALL_MODULES_INITIALISED);

        // The background image has its own stage behind the board stage, stretched over the screen.
        backgroundStage = new Stage(new ExtendViewport(MIN_WORLD_SIZE, MIN_WORLD_SIZE));
        ExtendViewport viewport = new ExtendViewport(MIN_WORLD_SIZE, MIN_WORLD_SIZE);
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        backgroundStage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);

        boardStage = new BoardStage(game, viewport, (DimensionType) game.dimensionProvider.get(), new Insets(), backgroundStage);
        StageInput.attach(boardStage, game.gestureDetectors);
        // The stores and prompts present their screens through the board stage.
        game.undoRewardPrompt.presenters.set(boardStage);

        // Kept for subscribers that come later: the launcher's banner task subscribes from its
        // executor.
        ((EventListener) game.eventBus).postSticky(new StartEvent());

        // A default game sits on the board; the menu opens over it once the splash is gone.
        boardStage.startDefaultGame();
        if (boardStage.splashScreen != null) {
            boardStage.pushScreen(boardStage.splashScreen);
            splashTimeLeft = SPLASH_SECONDS;
        } else {
            boardStage.showMenu();
        }
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        if (splashTimeLeft > 0) {
            splashTimeLeft -= delta;
            if (splashTimeLeft <= 0) {
                boardStage.goBack();
                boardStage.showMenu();
            }
        }

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        backgroundStage.getViewport().apply();
        backgroundStage.act(delta);
        backgroundStage.draw();

        boardStage.getViewport().apply();
        boardStage.act(delta);
        boardStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        if (boardStage == null) {
            return;
        }
        backgroundStage.getViewport().update(width, height, true);
        boardStage.getViewport().update(width, height, true);
        boardStage.initScreen();
        game.eventBus.post(new ScreenResizedEvent());
    }

    @Override
    public void pause() {
        ((EventListener) game.eventBus).post(new PauseEvent());
    }

    @Override
    public void resume() {
        ((EventListener) game.eventBus).post(new ResumeEvent());
    }

    @Override
    public void dispose() {
        game.playerRegistry.post(Lifecycle.DESTROYING_ALL_MODULES);
        boardStage.dispose();
        backgroundStage.dispose();
    }
}
