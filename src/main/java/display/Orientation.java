package display;

import com.badlogic.gdx.Gdx;

/**
 * The screen's orientation.
 */
public final class Orientation {

    private Orientation() {
    }

    /**
     * True when the screen is wider than it is tall.
     */
    public static boolean isLandscape() {
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }
}
