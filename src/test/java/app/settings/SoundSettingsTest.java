/*
 * Checks that SoundSettings sends the stored mute flag to its callback when the lifecycle reports
 * ALL_MODULES_INITIALISED, and again when updateMute reads a changed flag. Gdx.app is a proxy
 * returning one temporary preferences object, so the test and SoundSettings share the same stored
 * values.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.event.ExecutorEventListener;
import app.event.Lifecycle;
import app.logging.LoggerFactory;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The saved mute flag reaches the game's sound once every module is up, and again after the
 * player toggles it.
 */
public class SoundSettingsTest {

    /**
     * Read when the test instance is built, before the test replaces Gdx.app, and put back
     * afterwards for the tests that run later.
     */
    private final Application previous = Gdx.app;

    @After
    public void restore() {
        Gdx.app = previous;
    }

    @Test
    public void theSavedMuteFlagIsAppliedAtStartAndAfterAToggle() throws Exception {
        File file = File.createTempFile("SoundSettings", ".xml");
        // Deleting the new temporary file leaves a unique path with no file behind it, so the
        // preferences start from nothing.
        file.delete();
        Preferences prefs = new Lwjgl3Preferences(new Lwjgl3FileHandle(file, Files.FileType.Absolute));
        prefs.putBoolean("mute", true);
        // Every getPreferences call returns the same prefs instance, whatever name is asked for;
        // all other Application methods answer null.
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                new Class<?>[] {Application.class},
                (proxy, method, args) -> method.getName().equals("getPreferences") ? prefs : null);
        List<Boolean> muted = new ArrayList<>();
        // Runnable::run delivers events on the calling thread, so the post below has applied the
        // saved true before the next line.
        ExecutorEventListener<Lifecycle> lifecycle = new ExecutorEventListener<>(Runnable::run);
        SoundSettings sound = new SoundSettings(new LoggerFactory(), lifecycle, muted::add);

        lifecycle.post(Lifecycle.ALL_MODULES_INITIALISED);
        sound.prefs.putBoolean("mute", false);
        assertFalse(sound.updateMute());

        // The callback saw true at start and then false after the toggle.
        assertEquals(List.of(true, false), muted);
    }
}
