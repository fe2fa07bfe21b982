package app.render;

import com.badlogic.gdx.Gdx;

/**
 * Rendering requests for the board view.
 */
public final class Rendering {

    private Rendering() {}

    /**
     * Asks for a frame, so the board's rebuilt actors are drawn even when rendering is not
     * continuous.
     */
    public static void prepare() {
        if (Gdx.graphics != null) {
            Gdx.graphics.requestRendering();
        }
    }
}
