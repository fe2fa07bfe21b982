package app.di2;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs work on libGDX's render thread, where the scene2d stages, the skin and the textures live:
 * at once when called there, otherwise at the start of the next frame. Work given before the
 * application is created waits until {@link #attach()} is called on the render thread.
 */
public final class RenderThreadExecutor implements Executor {
    private volatile Thread renderThread;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Called by the application on the render thread when it is created. */
    public void attach() {
        List<Runnable> ready;
        synchronized (waiting) {
            renderThread = Thread.currentThread();
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    @Override
    public void execute(Runnable runnable) {
        if (Thread.currentThread() == renderThread) {
            runnable.run();
            return;
        }
        synchronized (waiting) {
            if (renderThread == null) {
                waiting.add(runnable);
                return;
            }
        }
        Gdx.app.postRunnable(runnable);
    }
}
