package ui.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import device.GlStandIn;
import input.ClickBridge;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import ui.Button2;

/**
 * Keyboard focus on a FocusStage: arrow keys, the select key on a UiBuilder button, and focus
 * leaving a removed actor. Plain JVM: libGDX runs on the GL stand-in, on a 480x800 stage.
 */
public class FocusStageTest {
    private FocusStage stage;
    private BitmapFont font;
    private int clicks;
    private int probes;

    /**
     * Gives a zero for each primitive return type: a proxy handler that returns null for a method
     * with a primitive return throws NullPointerException, so unanswered primitive calls must get
     * a value.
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
        } else if (type == double.class) {
            return 0D;
        }
        return null;
    }

    /**
     * Answers width and height, and the back-buffer sizes, with the given numbers, hashCode and
     * equals by identity, and everything else with defaultValue. Proxies route hashCode and equals
     * to the handler as well, so those need answers too.
     */
    @SuppressWarnings("unchecked")
    private static <T> T standIn(Class<T> type, int width, int height) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            switch (m.getName()) {
                case "getWidth":
                case "getBackBufferWidth":
                    return width;
                case "getHeight":
                case "getBackBufferHeight":
                    return height;
                case "hashCode":
                    return System.identityHashCode(p);
                case "equals":
                    return p == a[0];
                default:
                    Class<?> r = m.getReturnType();
                    return defaultValue(r);
            }
        });
    }

    @Before
    public void setUp() {
        GdxNativesLoader.load();
        Gdx.app = standIn(Application.class, 0, 0);
        Gdx.graphics = standIn(Graphics.class, 480, 800);
        // A real files backend, so that new BitmapFont() can read libGDX's built-in font from the
        // classpath.
        Gdx.files = new Lwjgl3Files();
        Gdx.gl = Gdx.gl20 = GlStandIn.gl20();
        stage = new FocusStage(new StretchViewport(480, 800));
        font = new BitmapFont();
    }

    private Button2 button(float x, float y, Runnable probe) {
        TextButtonStyle style = new TextButtonStyle();
        style.font = font;
        Button2 button = new Button2("b", style, probe);
        button.setBounds(x, y, 100, 50);
        button.addListener(new ClickBridge(() -> clicks++));
        stage.addActor(button);
        // Added to the stage for drawing and events, and to the focus list so that keys can move
        // focus to it.
        stage.addFocusable(button);
        return button;
    }

    @Test
    public void arrowKeysMoveToTheNearestActorWeightingTheCrossAxis() {
        Button2 start = button(0, 0, null);
        Button2 inLine = button(300, 0, null);
        // From start at (0,0), the diagonal button is 150 along and 120 across; at 3.1 times,
        // those 120 across weigh 372, more than the in-line button's 300 along, so east picks the
        // in-line button.
        Button2 diagonal = button(150, 120, null);
        stage.setFocus(start);

        // East: the in-line button is farther along but 120 off-axis costs 3.1 times as much.
        assertTrue(stage.keyDown(Keys.DPAD_RIGHT));
        assertSame(inLine, stage.focusedActor);
        // From the in-line button at (300,0), only the diagonal button at (150,120) lies north.
        assertTrue(stage.keyDown(Keys.DPAD_UP));
        assertSame(diagonal, stage.focusedActor);
        // Nothing lies north of the top button: focus stays.
        assertFalse(stage.keyDown(Keys.DPAD_UP));
        assertSame(diagonal, stage.focusedActor);
    }

    @Test
    public void selectKeyClicksTheFocusedButtonAndAFocusMoveCancelsThePress() {
        Button2 button = button(100, 100, () -> probes++);
        Button2 other = button(100, 300, null);
        stage.setFocus(button);

        assertTrue(stage.keyDown(Keys.ENTER));
        // The click fires on release, not on press.
        assertEquals(0, clicks);
        assertTrue(stage.keyUp(Keys.ENTER));
        assertEquals(1, clicks);
        // The probe runs once, together with the click.
        assertEquals(1, probes);

        // Focus leaves while the key is held: the press is cancelled and nothing is clicked.
        assertTrue(stage.keyDown(Keys.DPAD_CENTER));
        // The other button, at y 300, lies north of the held one at y 100.
        assertTrue(stage.keyDown(Keys.DPAD_UP));
        assertSame(other, stage.focusedActor);
        stage.keyUp(Keys.DPAD_CENTER);
        assertEquals(1, clicks);
        assertFalse(button.getClickListener().isPressed());
    }

    @Test
    public void removingTheFocusedActorClearsFocus() {
        Button2 first = button(0, 0, null);
        button(0, 200, null);
        stage.setFocus(first);

        first.remove();
        // Removal alone clears focus; no key press is needed.
        assertNull(stage.focusedActor);
        // With nothing focused, up is not handled, even though a button lies above at y 200.
        assertFalse(stage.keyDown(Keys.DPAD_UP));
    }
}
