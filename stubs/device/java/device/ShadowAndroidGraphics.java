package device;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import javax.microedition.khronos.egl.EGLConfig;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the EGL side of libGDX's AndroidGraphics under Robolectric (device stand-in, tests only).
 *
 * Robolectric's sandbox never loads javax.microedition.khronos.egl.* itself, so EGLContext and
 * com.google.android.gles_jni.EGLImpl come uninstrumented from android-all and die in their native class
 * init; a shadow of EGLImpl is never applied. So the two places of AndroidGraphics that reach EGL before
 * a surface exists are shadowed here: checkGL20() (constructor) and logConfig() (onSurfaceCreated).
 *
 * pause() and destroy() hand a frame to the GL thread and wait for it. Here the test thread plays the GL
 * thread (see Device), so that frame is drawn at once on the calling thread: the app's pause() and dispose()
 * run where its GL context is current, and finish() followed by onPause() no longer waits for a frame that
 * nobody draws.
 *
 * Registered for every test by the shadows= line of src/test/resources/robolectric.properties.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @RealObject
    private AndroidGraphics real;

    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    @Implementation
    protected void logConfig(EGLConfig config) {
    }

    /** As AndroidGraphics.pause(), with the pause frame drawn here instead of on the GL thread. */
    @Implementation
    protected void pause() {
        Object synch = ReflectionHelpers.getField(real, "synch");
        synchronized (synch) {
            if (!(Boolean) ReflectionHelpers.getField(real, "running")) {
                return;
            }
            ReflectionHelpers.setField(real, "running", false);
            ReflectionHelpers.setField(real, "pause", true);
        }
        real.onDrawFrame(null);
    }

    /** As AndroidGraphics.destroy(), with the frame that disposes the app drawn here. */
    @Implementation
    protected void destroy() {
        Object synch = ReflectionHelpers.getField(real, "synch");
        synchronized (synch) {
            ReflectionHelpers.setField(real, "running", false);
            ReflectionHelpers.setField(real, "destroy", true);
        }
        real.onDrawFrame(null);
    }
}
