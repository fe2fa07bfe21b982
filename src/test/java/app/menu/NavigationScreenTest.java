package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.analytics.AnalyticsLogger;
import app.geometry.Insets;
import app.logging.LoggerFactory;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import device.GlStandIn;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import ui.Button2;
import ui.focus.FocusStage.Direction;

/**
 * The screen stack of NavigationScreen: the initialized gate, dimming of covered screens, back,
 * popTo and the screen names logged; and D-pad links read from the side of the direction.
 */
public class NavigationScreenTest {
    /**
     * Filled by the proxy's logScreenView case in call order, so the last assertion of the stack
     * test can compare the whole sequence of names.
     */
    private final List<String> views = new ArrayList<>();
    private NavigationScreen stage;

    /**
     * A proxy handler must return a boxed value matching a primitive return type, because a null
     * there fails when the proxy unboxes it; reference types get null.
     */
    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0F;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T> T standIn(Class<T> type) {
        // One handler serves Application, Graphics and AnalyticsLogger alike and dispatches only
        // on the method name, so any proxied type with a method of a listed name gets that answer.
        // The 480x800 size matches the StretchViewport built in setUp.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            switch (m.getName()) {
                case "getWidth":
                case "getBackBufferWidth":
                    return 480;
                case "getHeight":
                case "getBackBufferHeight":
                    return 800;
                // Proxies send hashCode and equals to the handler too; without these cases
                // defaultValue would give 0 and false, and a proxy would not even equal itself.
                case "hashCode":
                    return System.identityHashCode(p);
                case "equals":
                    return p == a[0];
                case "logScreenView":
                    views.add((String) a[0]);
                    return null;
                default:
                    return defaultValue(m.getReturnType());
            }
        });
    }

    /**
     * Minimal ScreenWidget for the stack: its name is what the analytics proxy logs when the
     * screen is shown.
     */
    private static final class Screen extends ScreenWidget {
        private final String name;
        private final boolean selectable;

        Screen(String name, boolean selectable) {
            this.name = name;
            this.selectable = selectable;
        }

        @Override
        public String getScreenName() {
            return name;
        }

        @Override
        public boolean isSelectable() {
            return selectable;
        }
    }

    @Before
    public void setUp() {
        // The natives and a real Lwjgl3Files are in place so that new BitmapFont() in the focus
        // test can load its default font through Gdx.files.
        GdxNativesLoader.load();
        Gdx.app = standIn(Application.class);
        Gdx.graphics = standIn(Graphics.class);
        Gdx.files = new Lwjgl3Files();
        Gdx.gl = Gdx.gl20 = GlStandIn.gl20();
        // The empty initScreen keeps construction from building any real screens, and initialized
        // stays false until a test sets it.
        stage = new NavigationScreen(new LoggerFactory(), standIn(AnalyticsLogger.class),
                new StretchViewport(480, 800), new Insets()) {
            @Override
            public void initScreen() {
            }
        };
    }

    /**
     * Passes only if pushScreen throws IllegalStateException while initialized is still false.
     */
    @Test(expected = IllegalStateException.class)
    public void stackChangesWaitForInitialization() {
        Screen board = new Screen("Main", true);
        stage.registerScreen(board);
        stage.pushScreen(board);
    }

    @Test
    public void pushDimsCoveredScreensAndBackAndPopToRestoreThem() {
        Screen board = new Screen("Main", true);
        Screen menu = new Screen("Menu", false);
        Screen settings = new Screen("Settings", false);
        for (Screen screen : Arrays.asList(board, menu, settings)) {
            stage.registerScreen(screen);
        }
        // Set directly because the overridden initScreen never marks the stage as initialized.
        stage.initialized = true;

        stage.pushScreen(board);
        stage.pushScreen(menu);
        stage.pushScreen(settings);
        // One second of stage time passes before the alpha values are read. The board two levels
        // down is expected at 0.04 and the menu right under the top at 0.
        stage.act(1F);
        assertEquals(0.04F, board.getColor().a, 1e-6);
        assertEquals(0F, menu.getColor().a, 1e-6);
        assertSame(settings, stage.peekTop());

        stage.goBack();
        assertSame(menu, stage.peekTop());
        assertFalse(settings.isVisible());

        // popTo removes the menu, which ends up hidden, and act lets the board return to full
        // alpha 1.
        stage.popTo(board);
        stage.act(1F);
        assertSame(board, stage.peekTop());
        assertFalse(menu.isVisible());
        assertEquals(1F, board.getColor().a, 1e-6);
        // The bottom screen is never popped.
        stage.goBack();
        assertSame(board, stage.peekTop());
        // Pushing Main, Menu and Settings logs three names; goBack logs Menu and popTo logs Main,
        // while the goBack on the bottom screen logs nothing.
        assertEquals(Arrays.asList("Main", "Menu", "Settings", "Menu", "Main"), views);
    }

    @Test
    public void linkedNeighboursAreReadFromTheSideOfTheDirection() {
        Screen board = new Screen("Main", true);
        stage.registerScreen(board);
        stage.initialized = true;
        stage.pushScreen(board);
        TextButtonStyle style = new TextButtonStyle();
        style.font = new BitmapFont();
        Button2 start = new Button2("s", style, null);
        Button2 linkedWest = new Button2("w", style, null);
        Button2 above = new Button2("n", style, null);
        // Start sits at (200,200), linkedWest 200 pixels east of it at (400,200), and above at
        // (0,600), the only button higher than start.
        start.setBounds(200, 200, 50, 50);
        linkedWest.setBounds(400, 200, 50, 50);
        above.setBounds(0, 600, 50, 50);
        for (Button2 button : Arrays.asList(start, linkedWest, above)) {
            board.addActor(button);
            // Each button is both a child of the board screen and registered with the stage as
            // focusable, so findNeighbor can consider it.
            stage.addFocusable(button);
        }
        start.focusLinks.westNeighbors.add(linkedWest);
        stage.setFocus(start);

        // The west link wins although it lies east; north has no link and takes the nearest.
        assertSame(linkedWest, stage.findNeighbor(Direction.west));
        assertSame(above, stage.findNeighbor(Direction.north));
    }
}
