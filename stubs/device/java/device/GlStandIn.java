package device;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the GL objects a phone's GL thread hands to libGDX (device stand-in, tests only). No pixels
 * are drawn; for real pixels see MesaGl.
 */
public final class GlStandIn {
    private GlStandIn() {
    }

    /** GL10 as passed to the renderer callbacks: AndroidGraphics only calls glGetString and glViewport on it. */
    public static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "glGetString": {
                    int name = (Integer) a[0];
                    if (name == GL10.GL_VERSION) {
                        return "OpenGL ES 2.0 stand-in";
                    }
                    if (name == GL10.GL_EXTENSIONS) {
                        return "";
                    }
                    return "stand-in";
                }
                case "hashCode":
                    return System.identityHashCode(p);
                case "equals":
                    return p == a[0];
                case "toString":
                    return "GL10 stand-in";
                default:
                    return defaultValue(m.getReturnType());
            }
        });
    }

    /**
     * The GL20 that lets SpriteBatch, ShaderProgram, Texture, BitmapFont and scene2d run: every call does
     * nothing and returns 0 / false / null, except object creation (fresh ids), shader compile and link
     * status (GL_TRUE), framebuffer status (complete) and strings (not null: AndroidGraphics.supportsExtension
     * reads them). Uniform locations stay 0, not -1, which ShaderProgram.pedantic would reject.
     */
    public static GL20 gl20() {
        AtomicInteger ids = new AtomicInteger(1);
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "glGenTexture":
                case "glGenBuffer":
                case "glGenFramebuffer":
                case "glGenRenderbuffer":
                case "glCreateShader":
                case "glCreateProgram":
                    return ids.getAndIncrement();
                case "glGenTextures":
                case "glGenBuffers":
                case "glGenFramebuffers":
                case "glGenRenderbuffers": {
                    int count = (Integer) a[0];
                    IntBuffer out = (IntBuffer) a[1];
                    for (int i = 0; i < count; i++) {
                        out.put(out.position() + i, ids.getAndIncrement());
                    }
                    return null;
                }
                case "glGetShaderiv":
                case "glGetProgramiv": {
                    int pname = (Integer) a[1];
                    IntBuffer out = (IntBuffer) a[2];
                    boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS
                        || pname == GL20.GL_VALIDATE_STATUS;
                    out.put(out.position(), status ? GL20.GL_TRUE : 0);
                    return null;
                }
                case "glCheckFramebufferStatus":
                    return GL20.GL_FRAMEBUFFER_COMPLETE;
                case "glGetString":
                    return "stand-in";
                case "glGetShaderInfoLog":
                case "glGetProgramInfoLog":
                    return "";
                case "hashCode":
                    return System.identityHashCode(p);
                case "equals":
                    return p == a[0];
                case "toString":
                    return "GL20 stand-in";
                default:
                    return defaultValue(m.getReturnType());
            }
        });
    }

    static Object defaultValue(Class<?> t) {
        if (!t.isPrimitive() || t == void.class) {
            return null;
        }
        if (t == boolean.class) {
            return false;
        }
        if (t == long.class) {
            return 0L;
        }
        if (t == float.class) {
            return 0f;
        }
        if (t == double.class) {
            return 0d;
        }
        if (t == short.class) {
            return (short) 0;
        }
        if (t == byte.class) {
            return (byte) 0;
        }
        if (t == char.class) {
            return (char) 0;
        }
        return 0;
    }
}
