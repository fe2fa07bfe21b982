package device;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start for a person: runs the app on the device stand-in and plays a script of commands, printing what
 * each did. Not one of the tests (its name matches none of surefire's patterns); start it with
 *
 *   xvfb-run -a mvn -B test -Dtest=PlayRunner -Dplay.script=play/example.txt
 *
 * (without xvfb-run there are no pixels: the GL stand-in draws). Properties: play.script (default
 * play/example.txt), play.size (WxH, default 480x800), play.activity (default com.rensalix.AndroidLauncher).
 *
 * Script: one command a line, # starts a comment; coordinates are screen pixels, y down.
 *   tap X Y | drag X1 Y1 X2 Y2 | key NAME | back | frames N | wait MS | shot NAME | dump | pause | resume | intent URI
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRunner {

    @Test
    public void play() throws Exception {
        String script = System.getProperty("play.script", "play/example.txt");
        String activity = System.getProperty("play.activity", "com.rensalix.AndroidLauncher");
        String size = System.getProperty("play.size", "480x800");
        String[] wh = size.toLowerCase(Locale.ROOT).split("x");
        int width = Integer.parseInt(wh[0].trim());
        int height = Integer.parseInt(wh[1].trim());
        List<String> lines;
        try {
            lines = Files.readAllLines(Path.of(script), StandardCharsets.UTF_8);
        } catch (NoSuchFileException e) {
            throw new AssertionError("no script " + new File(script).getAbsolutePath() + " (set -Dplay.script=FILE)");
        }

        long t0 = System.nanoTime();
        Device d;
        try {
            d = Device.start(activity, width, height);
        } catch (Throwable t) {
            say("start " + activity + " FAILED: " + t);
            throw t;
        }
        d.realTime = true;
        say("start " + activity + " " + width + "x" + height + ": resumed, create() and resize(" + width + ", "
            + height + ") ran, frame " + d.frameId() + " drawn in " + (System.nanoTime() - t0) / 1_000_000 + " ms; " + d.glDescription);
        int failed = 0;
        try {
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i).trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("[play] " + (i + 1) + ": " + line);
                if (d.destroyed()) {
                    say("skipped: the activity is destroyed");
                    continue;
                }
                try {
                    run(d, line);
                } catch (Usage e) {
                    failed++;
                    say("FAILED: " + e.getMessage());
                } catch (Throwable t) {
                    failed++;
                    say("FAILED: " + t);
                    t.printStackTrace(System.out);
                }
            }
        } finally {
            boolean wasDestroyed = d.destroyed();
            boolean wasForeground = d.inForeground();
            d.close();
            if (!wasDestroyed) {
                say("end: activity finished, " + (wasForeground ? "paused (the app's pause() and dispose() ran), stopped,"
                    : "in the background (no dispose()),") + " destroyed");
            }
        }
        assertEquals("script commands that failed (see [play] FAILED above)", 0, failed);
    }

    private static void run(Device d, String line) throws Exception {
        String[] w = line.split("\\s+");
        String cmd = w[0].toLowerCase(Locale.ROOT);
        if (!d.inForeground() && (cmd.equals("tap") || cmd.equals("drag") || cmd.equals("key") || cmd.equals("back"))) {
            throw new Usage(cmd + ": the app is in the background (resume first)");
        }
        switch (cmd) {
            case "tap": {
                Actor hit = d.tap(num(w, 1), num(w, 2));
                say("tapped on " + Scenes.describeHit(hit) + at(d));
                break;
            }
            case "drag": {
                Actor hit = d.drag(num(w, 1), num(w, 2), num(w, 3), num(w, 4));
                say("dragged from " + Scenes.describeHit(hit) + at(d));
                break;
            }
            case "key": {
                if (w.length < 2) {
                    throw new Usage("key NAME");
                }
                int code;
                try {
                    code = Device.keyCode(w[1]);
                } catch (IllegalArgumentException e) {
                    throw new Usage(e.getMessage());
                }
                boolean caught = d.key(code);
                say("key " + w[1] + " (code " + code + ") pressed and released into libGDX's view"
                    + (caught ? "; the app catches it" : "") + at(d));
                break;
            }
            case "back": {
                boolean caught = d.back();
                if (d.destroyed()) {
                    say("back " + (caught ? "caught by the app, which then finished" : "not caught by the app: Android finished")
                        + " the activity (the app's pause() and dispose() ran; stopped, destroyed)");
                } else {
                    say("back " + (caught ? "caught by the app" : "not caught by the app") + "; the activity stays" + at(d));
                }
                break;
            }
            case "frames": {
                int n = num(w, 1);
                d.frames(n);
                say(n + " frames" + (d.inForeground() ? " drawn" : " (in the background: nothing rendered)") + at(d));
                break;
            }
            case "wait": {
                int ms = num(w, 1);
                int n = d.waitMs(ms);
                say("clock +" + ms + " ms in " + n + " frames" + (d.inForeground() ? "" : " (in the background: nothing rendered)") + at(d));
                break;
            }
            case "shot": {
                if (w.length < 2) {
                    throw new Usage("shot NAME");
                }
                File f = d.shot(w[1]);
                say(f != null ? "wrote " + f + " (" + f.length() + " bytes, " + d.width + "x" + d.height + ")"
                    : "no file: the GL stand-in has no pixels (run under xvfb-run -a for Mesa GL)");
                break;
            }
            case "dump":
                System.out.print(indent(d.dump()));
                break;
            case "pause":
                d.pause();
                say("activity paused and stopped (the app's pause() ran)" + at(d));
                break;
            case "resume":
                d.resume();
                say("activity restarted and resumed (the app's resume() ran in the next frame)" + at(d));
                break;
            case "intent": {
                if (w.length < 2) {
                    throw new Usage("intent URI");
                }
                String uri = line.substring(line.indexOf(w[1]));
                d.intent(uri);
                say("onNewIntent(VIEW " + uri + ") delivered" + at(d));
                break;
            }
            default:
                throw new Usage("unknown command " + w[0]
                    + " (tap, drag, key, back, frames, wait, shot, dump, pause, resume, intent)");
        }
    }

    private static int num(String[] w, int i) {
        if (w.length <= i) {
            throw new Usage(w[0] + ": number " + i + " is missing");
        }
        try {
            return Math.round(Float.parseFloat(w[i]));
        } catch (NumberFormatException e) {
            throw new Usage(w[0] + ": not a number: " + w[i]);
        }
    }

    private static String at(Device d) {
        return String.format(Locale.ROOT, " (frame %d, clock %.3f s)", d.frameId(), d.clock() / 1000.0);
    }

    private static String indent(String text) {
        StringBuilder b = new StringBuilder();
        for (String l : text.split("\\R")) {
            b.append("[play]   ").append(l).append(System.lineSeparator());
        }
        return b.toString();
    }

    /** A script line that cannot be run as written. */
    private static final class Usage extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Usage(String message) {
            super(message);
        }
    }

    private static void say(String s) {
        System.out.println("[play]   -> " + s);
    }
}
