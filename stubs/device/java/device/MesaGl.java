package device;

import static org.lwjgl.glfw.GLFW.GLFW_CONTEXT_VERSION_MAJOR;
import static org.lwjgl.glfw.GLFW.GLFW_CONTEXT_VERSION_MINOR;
import static org.lwjgl.glfw.GLFW.GLFW_FALSE;
import static org.lwjgl.glfw.GLFW.GLFW_VISIBLE;
import static org.lwjgl.glfw.GLFW.glfwCreateWindow;
import static org.lwjgl.glfw.GLFW.glfwDefaultWindowHints;
import static org.lwjgl.glfw.GLFW.glfwDestroyWindow;
import static org.lwjgl.glfw.GLFW.glfwInit;
import static org.lwjgl.glfw.GLFW.glfwMakeContextCurrent;
import static org.lwjgl.glfw.GLFW.glfwTerminate;
import static org.lwjgl.glfw.GLFW.glfwWindowHint;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Constructor;
import org.lwjgl.opengl.GL;

/**
 * A real GL for the device stand-in (tests only): a hidden GLFW window on the X display (Xvfb with Mesa's
 * llvmpipe), its OpenGL 2.1 context made current on the calling thread, and libGDX's desktop GL20 over it.
 * Frames drawn through it have pixels that Device.shot() reads back.
 */
public final class MesaGl implements AutoCloseable {
    public final GL20 gl;
    private long window;

    private MesaGl(long window, GL20 gl) {
        this.window = window;
        this.gl = gl;
    }

    /** Opens the context, or throws IllegalStateException saying why not. */
    public static MesaGl open(int width, int height) {
        if (System.getenv("DISPLAY") == null) {
            throw new IllegalStateException("no X display (DISPLAY is not set)");
        }
        if (!glfwInit()) {
            throw new IllegalStateException("glfwInit failed on DISPLAY=" + System.getenv("DISPLAY"));
        }
        glfwDefaultWindowHints();
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        glfwWindowHint(GLFW_CONTEXT_VERSION_MAJOR, 2);
        glfwWindowHint(GLFW_CONTEXT_VERSION_MINOR, 1);
        long window = glfwCreateWindow(width, height, "device", 0, 0);
        if (window == 0) {
            glfwTerminate();
            throw new IllegalStateException("glfwCreateWindow failed");
        }
        try {
            glfwMakeContextCurrent(window);
            GL.createCapabilities();
            // libGDX's desktop GL20 is package-private
            Constructor<?> c = Class.forName("com.badlogic.gdx.backends.lwjgl3.Lwjgl3GL20").getDeclaredConstructor();
            c.setAccessible(true);
            return new MesaGl(window, (GL20) c.newInstance());
        } catch (ReflectiveOperationException | RuntimeException e) {
            glfwDestroyWindow(window);
            glfwTerminate();
            throw new IllegalStateException("no desktop GL20: " + e, e);
        }
    }

    public String describe() {
        return gl.glGetString(GL20.GL_RENDERER) + ", " + gl.glGetString(GL20.GL_VERSION);
    }

    @Override
    public void close() {
        if (window != 0) {
            glfwMakeContextCurrent(0);
            glfwDestroyWindow(window);
            glfwTerminate();
            window = 0;
        }
    }
}
