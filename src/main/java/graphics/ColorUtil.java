package graphics;

import com.badlogic.gdx.graphics.Color;

/**
 * Turns the palette's RGBA8888 ints into libGDX colours.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    public static Color toColor(int rgba8888) {
        return new Color(rgba8888);
    }
}
