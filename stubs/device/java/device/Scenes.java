package device;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Finds the scene2d stages of a running app and describes their actors in screen pixels (device stand-in). */
public final class Scenes {
    private Scenes() {
    }

    /**
     * The stages that get input, in the order they get it (the first is the top screen): Gdx.input's processor,
     * or the stages inside an InputMultiplexer. When none is found there, the stages held in the fields of the
     * application listener and of its current screen.
     */
    public static List<Stage> stages(InputProcessor processor, ApplicationListener listener) {
        Set<Stage> found = new LinkedHashSet<>();
        collect(processor, found, Collections.newSetFromMap(new IdentityHashMap<>()));
        if (found.isEmpty() && listener != null) {
            Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            scan(listener, 0, found, seen);
            if (listener instanceof Game && ((Game) listener).getScreen() != null) {
                scan(((Game) listener).getScreen(), 0, found, seen);
            }
        }
        return new ArrayList<>(found);
    }

    private static void collect(InputProcessor p, Set<Stage> found, Set<Object> seen) {
        if (p == null || !seen.add(p)) {
            return;
        }
        if (p instanceof Stage) {
            found.add((Stage) p);
        } else if (p instanceof InputMultiplexer) {
            for (InputProcessor q : ((InputMultiplexer) p).getProcessors()) {
                collect(q, found, seen);
            }
        }
    }

    private static void scan(Object o, int depth, Set<Stage> found, Set<Object> seen) {
        if (o == null || !seen.add(o)) {
            return;
        }
        if (o instanceof Stage) {
            found.add((Stage) o);
            return;
        }
        if (depth > 2) {
            return;
        }
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String n = c.getName();
            if (n.startsWith("java.") || n.startsWith("android.") || n.startsWith("com.badlogic.gdx.")) {
                continue;
            }
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive() || f.getType().isArray()) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    scan(f.get(o), depth + 1, found, seen);
                } catch (RuntimeException | IllegalAccessException e) {
                    // a field that cannot be read holds no stage we can show
                }
            }
        }
    }

    /** The deepest touchable actor at a screen point (y down), or null. */
    public static Actor hit(Stage stage, float x, float y) {
        Vector2 p = stage.screenToStageCoordinates(new Vector2(x, y));
        return stage.hit(p.x, p.y, true);
    }

    /** Bounds of an actor in screen pixels (y down): {x, y, width, height}. */
    public static int[] screenBounds(Actor a) {
        Vector2 p1 = a.localToScreenCoordinates(new Vector2(0, 0));
        Vector2 p2 = a.localToScreenCoordinates(new Vector2(a.getWidth(), a.getHeight()));
        return new int[] {
            Math.round(Math.min(p1.x, p2.x)), Math.round(Math.min(p1.y, p2.y)),
            Math.round(Math.abs(p2.x - p1.x)), Math.round(Math.abs(p2.y - p1.y))
        };
    }

    /** The text an actor shows (Label, TextButton, TextField, or any getText()), or null. */
    public static String text(Actor a) {
        if (a instanceof Label) {
            return ((Label) a).getText().toString();
        }
        if (a instanceof TextButton) {
            return ((TextButton) a).getText().toString();
        }
        if (a instanceof TextField) {
            return ((TextField) a).getText();
        }
        try {
            Method m = a.getClass().getMethod("getText");
            if (CharSequence.class.isAssignableFrom(m.getReturnType())) {
                Object t = m.invoke(a);
                return t == null ? null : t.toString();
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no text
        }
        return null;
    }

    /** One line: class, name, text, bounds in screen pixels, and "disabled" where it is. */
    public static String describe(Actor a) {
        StringBuilder b = new StringBuilder(className(a));
        if (a.getName() != null) {
            b.append(" #").append(a.getName());
        }
        String t = text(a);
        if (t != null) {
            b.append(" \"").append(t.replace("\n", "\\n")).append('"');
        }
        if (a.getStage() != null) {
            int[] r = screenBounds(a);
            b.append(String.format(Locale.ROOT, " [%d,%d %dx%d]", r[0], r[1], r[2], r[3]));
        }
        if (a instanceof Disableable && ((Disableable) a).isDisabled()) {
            b.append(" disabled");
        }
        return b.toString();
    }

    /** An actor that was hit, with the button it belongs to when it is part of one. */
    public static String describeHit(Actor a) {
        if (a == null) {
            return "nothing";
        }
        for (Actor p = a.getParent(); p != null; p = p.getParent()) {
            if (p instanceof Button) {
                return describe(a) + " in " + describe(p);
            }
        }
        return describe(a);
    }

    static String className(Object o) {
        Class<?> c = o.getClass();
        while (c.getSimpleName().isEmpty()) {
            c = c.getSuperclass();
        }
        return c == o.getClass() ? c.getSimpleName() : c.getSimpleName() + "(anonymous)";
    }

    /** The visible actors of each stage as an indented tree; the first stage is the top screen. */
    public static String dump(List<Stage> stages) {
        if (stages.isEmpty()) {
            return "no stage found (Gdx.input has no Stage and the app listener holds none)";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < stages.size(); i++) {
            Stage s = stages.get(i);
            b.append(String.format(Locale.ROOT, "stage %d of %d%s: %s, %s, %d actors%n", i + 1, stages.size(),
                i == 0 ? " (top)" : "", className(s), className(s.getViewport()), s.getActors().size));
            for (Actor a : s.getActors()) {
                tree(a, "  ", b);
            }
        }
        return b.toString();
    }

    private static void tree(Actor a, String indent, StringBuilder b) {
        if (!a.isVisible()) {
            return;
        }
        b.append(indent).append(describe(a)).append(System.lineSeparator());
        // a button with a text shows it on its own line; its label adds nothing
        if (a instanceof Group && !(a instanceof Button && text(a) != null)) {
            for (Actor c : ((Group) a).getChildren()) {
                tree(c, indent + "  ", b);
            }
        }
    }
}
