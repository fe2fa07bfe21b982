package device;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone the app runs on in tests (device stand-in): starts a libGDX activity under Robolectric as a phone
 * would and plays its GL thread on the calling thread. Call everything from the test thread.
 *
 * Start: the screen takes the given size (Robolectric qualifiers, mdpi, so dp = px), the activity is built and
 * resumed, a GL is handed to libGDX (Mesa under Xvfb when DISPLAY is set, else the GL stand-in), then the surface
 * (create() and resize(w, h)) and the first frame.
 * Time: the Robolectric clock moves only when told. Each frame() moves it by FRAME_MS, runs what falls due on the
 * main looper, then draws (posted runnables, queued input, render()), so Gdx.graphics.getDeltaTime() is
 * FRAME_MS / 1000 s. Code that reads the wall clock itself (System.currentTimeMillis outside android.*) sees real
 * time only; set realTime so that waitMs also lets that much wall-clock time pass.
 * Input: touches are MotionEvents into libGDX's view at screen pixels of the surface (y down, as Scenes.dump()
 * prints bounds); keys are KeyEvents into the activity, which hands them to libGDX's focused view.
 */
public final class Device implements AutoCloseable {
    /** The clock step of one frame. */
    public static final int FRAME_MS = 16;

    public final ActivityController<? extends Activity> controller;
    public final Activity activity;
    public final AndroidApplicationBase app;
    public final AndroidGraphics graphics;
    /** libGDX's GLSurfaceView: touches go here */
    public final View view;
    public final int width;
    public final int height;
    /** what draws: the Mesa renderer, or the GL stand-in (and why there are no pixels) */
    public final String glDescription;
    /** Where shot() writes NAME.png. */
    public File shotDir = new File("target/play");
    /** When set, waitMs(ms) also takes ms of wall-clock time (for threads of the app that read the real clock). */
    public boolean realTime;

    private final MesaGl mesa;
    private final GL10 gl10 = GlStandIn.gl10();
    private boolean foreground = true;
    private boolean destroyed;

    private Device(ActivityController<? extends Activity> controller, MesaGl mesa, String glDescription, int width, int height) {
        this.controller = controller;
        this.activity = controller.get();
        this.app = (AndroidApplicationBase) Gdx.app;
        this.graphics = (AndroidGraphics) Gdx.graphics;
        this.view = graphics.getView();
        this.mesa = mesa;
        this.glDescription = glDescription;
        this.width = width;
        this.height = height;
    }

    /** Starts the activity named (e.g. "com.rensalix.AndroidLauncher"); Mesa GL when DISPLAY is set. */
    public static Device start(String activityClass, int width, int height) throws ClassNotFoundException {
        return start(Class.forName(activityClass).asSubclass(Activity.class), width, height);
    }

    /** Starts the activity; Mesa GL when DISPLAY is set, else the GL stand-in. */
    public static Device start(Class<? extends Activity> activityClass, int width, int height) {
        return start(activityClass, width, height, System.getenv("DISPLAY") != null);
    }

    /**
     * Starts the activity as a phone would: launcher intent, onCreate..onResume, window visible, then the GL
     * surface of width x height (create(), resize()) and the first frame. With realGl, a Mesa context is tried
     * and, when it cannot be had, the GL stand-in is used (glDescription says why).
     */
    public static Device start(Class<? extends Activity> activityClass, int width, int height, boolean realGl) {
        return start(activityClass, width, height, realGl, activity -> { });
    }

    /** As above; beforeSurface runs on the resumed activity before the GL surface (and the app's create()). */
    public static Device start(Class<? extends Activity> activityClass, int width, int height, boolean realGl,
                               Consumer<Activity> beforeSurface) {
        RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp-" + (width > height ? "land" : "port") + "-mdpi");
        MesaGl mesa = null;
        String description;
        if (realGl) {
            try {
                mesa = MesaGl.open(width, height);
                description = "Mesa GL: " + mesa.describe();
            } catch (IllegalStateException | LinkageError e) {
                description = "GL stand-in, no pixels (Mesa GL not available: " + e.getMessage() + ")";
            }
        } else {
            description = "GL stand-in, no pixels (no X display; run under xvfb-run -a for Mesa GL)";
        }
        GL20 gl = mesa != null ? mesa.gl : GlStandIn.gl20();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), activityClass.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, launch).setup();
            beforeSurface.accept(controller.get());
            Device d = new Device(controller, mesa, description, width, height);
            d.graphics.setGL20(gl); // also Gdx.gl and Gdx.gl20; onSurfaceCreated is skipped: it needs EGL
            d.graphics.onSurfaceChanged(d.gl10, width, height); // create() on the first call, then resize()
            d.draw();
            return d;
        } catch (RuntimeException | Error e) {
            if (mesa != null) {
                mesa.close();
            }
            throw e;
        }
    }

    public ApplicationListener listener() {
        return app.getApplicationListener();
    }

    /** Milliseconds on the Robolectric clock (SystemClock.uptimeMillis). */
    public long clock() {
        return SystemClock.uptimeMillis();
    }

    public long frameId() {
        return graphics.getFrameId();
    }

    public boolean realPixels() {
        return mesa != null;
    }

    /** Moves the clock by ms and runs the main looper's tasks that fall due, without drawing. */
    public void advance(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** One frame as the GL thread draws it, at the current clock; then the main looper's due tasks. */
    public void draw() {
        graphics.onDrawFrame(gl10);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clock moves FRAME_MS, due main-looper tasks run, one frame is drawn. */
    public void frame() {
        advance(FRAME_MS);
        draw();
    }

    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            frame();
        }
    }

    /** Lets ms pass on the clock in frames of FRAME_MS (the last one shorter); returns the frames drawn. */
    public int waitMs(long ms) {
        long end = clock() + ms;
        long wallStart = System.nanoTime();
        long clockStart = clock();
        int n = 0;
        while (clock() < end) {
            advance(Math.min(FRAME_MS, end - clock()));
            draw();
            n++;
            if (realTime) {
                long ahead = (clock() - clockStart) - (System.nanoTime() - wallStart) / 1_000_000L;
                if (ahead > 0) {
                    try {
                        Thread.sleep(ahead);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        }
        return n;
    }

    /** Touches down and up at a screen point (y down), a frame after each; returns what was under it. */
    public Actor tap(int x, int y) {
        requireForeground();
        Actor hit = hit(x, y);
        long down = clock();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(down, MotionEvent.ACTION_UP, x, y);
        frame();
        return hit;
    }

    /** Taps the middle of an actor (it must be on the screen); returns what was under it. */
    public Actor tap(Actor actor) {
        Vector2 at = actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        if (at.x < 0 || at.x >= width || at.y < 0 || at.y >= height) {
            throw new IllegalStateException("off screen: " + at);
        }
        return tap((int) at.x, (int) at.y);
    }

    /** Touches down at x1,y1, moves to x2,y2 in ten steps of one frame each, lets go; returns what was under the start. */
    public Actor drag(int x1, int y1, int x2, int y2) {
        requireForeground();
        Actor hit = hit(x1, y1);
        long down = clock();
        touch(down, MotionEvent.ACTION_DOWN, x1, y1);
        frame();
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / (float) steps, y1 + (y2 - y1) * i / (float) steps);
            frame();
        }
        touch(down, MotionEvent.ACTION_UP, x2, y2);
        frame();
        return hit;
    }

    /** Touches and keys reach only the app on the screen. */
    private void requireForeground() {
        if (!inForeground()) {
            throw new IllegalStateException(destroyed ? "the activity is destroyed" : "the app is in the background (resume() first)");
        }
    }

    /** One step of a touch (a MotionEvent action of the gesture begun at downTime) into libGDX's view. */
    public boolean touch(long downTime, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, clock(), action, x, y, 0);
        try {
            return view.dispatchTouchEvent(e);
        } finally {
            e.recycle();
        }
    }

    /**
     * Presses and releases a key (a libGDX Input.Keys name: BACK, ENTER, DPAD_UP, Z, ...; libGDX's key codes are
     * Android's) through the activity to libGDX's focused view, a frame after each. Returns whether the app
     * catches the key (Gdx.input.setCatchKey), so that Android does not act on it too.
     */
    public boolean key(String name) {
        return key(keyCode(name));
    }

    public boolean key(int androidKeyCode) {
        requireForeground();
        if (!view.hasFocus()) {
            view.requestFocus();
        }
        boolean caught = Gdx.input.isCatchKey(androidKeyCode);
        long down = clock();
        activity.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, androidKeyCode, 0));
        frame();
        activity.dispatchKeyEvent(new KeyEvent(down, clock(), KeyEvent.ACTION_UP, androidKeyCode, 0));
        frame();
        return caught;
    }

    /** The Android key code of a libGDX Input.Keys name, e.g. "DPAD_UP" or "Up". */
    public static int keyCode(String name) {
        try {
            Field f = Input.Keys.class.getField(name.toUpperCase(java.util.Locale.ROOT));
            if (f.getType() == int.class) {
                return f.getInt(null);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // try the printable name
        }
        int code = Input.Keys.valueOf(name);
        if (code < 0) {
            throw new IllegalArgumentException("no such key: " + name + " (use an Input.Keys name: BACK, ENTER, DPAD_UP, Z, ...)");
        }
        return code;
    }

    /**
     * The Android back key. When the app does not catch it, Android acts on it too (under Robolectric: the
     * activity finishes); a finishing activity is then paused, stopped and destroyed here as a phone would.
     * Returns whether the app catches the back key.
     */
    public boolean back() {
        boolean caught = key(KeyEvent.KEYCODE_BACK);
        if (activity.isFinishing() && !destroyed) {
            end();
        }
        return caught;
    }

    /** The app goes to the background, as on the home button: onPause, onStop (the app's pause() runs). */
    public void pause() {
        if (foreground && !destroyed) {
            controller.pause().stop();
            foreground = false;
        }
    }

    /** The app comes back: onRestart, onStart, onResume, then a frame (the app's resume() runs in it). */
    public void resume() {
        if (!foreground && !destroyed) {
            controller.restart().resume();
            foreground = true;
            frame();
        }
    }

    public boolean inForeground() {
        return foreground && !destroyed;
    }

    public boolean destroyed() {
        return destroyed;
    }

    /** Delivers a VIEW intent for the URI to the running activity (onNewIntent), then a frame. */
    public void intent(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(activity, activity.getClass().getName());
        controller.newIntent(intent);
        frame();
    }

    /**
     * Writes the last frame drawn as shotDir/NAME.png and returns the file. With the GL stand-in there are no
     * pixels: nothing is written (an older NAME.png is removed so it cannot be taken for this one) and null returned.
     */
    public File shot(String name) throws IOException {
        File out = new File(shotDir, name + ".png").getAbsoluteFile();
        if (mesa == null) {
            out.delete();
            return null;
        }
        out.getParentFile().mkdirs();
        Gdx.gl.glFinish();
        Pixmap frame = Pixmap.createFromFrameBuffer(0, 0, width, height);
        try (OutputStream s = new FileOutputStream(out)) {
            PixmapIO.PNG png = new PixmapIO.PNG();
            png.setFlipY(true); // GL rows run bottom-up
            png.write(s, frame);
            png.dispose();
        } finally {
            frame.dispose();
        }
        return out;
    }

    /** The stages that get input, the top screen first (see Scenes.stages). */
    public List<Stage> stages() {
        return Scenes.stages(Gdx.input.getInputProcessor(), listener());
    }

    /** The deepest touchable actor at a screen point, looking through the stages from the top. */
    public Actor hit(int x, int y) {
        for (Stage s : stages()) {
            Actor a = Scenes.hit(s, x, y);
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    /** The visible actors of the stages: class, text, bounds in screen pixels. */
    public String dump() {
        return Scenes.dump(stages());
    }

    /**
     * The finishing activity is closed: from the foreground onPause (the app's pause() and dispose()) and onStop,
     * then onDestroy. From the background only onDestroy is left, and dispose() does not run (as on a phone).
     */
    private void end() {
        destroyed = true;
        if (foreground) {
            controller.pause().stop();
        }
        controller.destroy();
        foreground = false;
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Finishes the activity (see end()) and lets go of the GL. */
    @Override
    public void close() {
        try {
            if (!destroyed) {
                activity.finish();
                end();
            }
        } finally {
            if (mesa != null) {
                mesa.close();
            }
        }
    }
}
