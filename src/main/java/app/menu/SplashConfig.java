package app.menu;

import com.badlogic.gdx.graphics.Color;

/**
 * The splash screen: whether it is shown, the logo image (from the assets), the background colour
 * behind it and the logo's scale.
 */
public final class SplashConfig {
    public final boolean enabled;
    public final String imagePath;
    public final Color background;
    public final float scale;

    public SplashConfig(boolean enabled, String imagePath, Color background, float scale) {
        this.enabled = enabled;
        this.imagePath = imagePath;
        this.background = background;
        this.scale = scale;
    }
}
