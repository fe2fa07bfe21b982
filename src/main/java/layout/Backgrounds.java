package layout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Drawables for the backgrounds of screens and panels.
 */
public final class Backgrounds {

    private Backgrounds() {
    }

    /**
     * A plain area of one colour, any size.
     */
    public static Drawable solid(Color color) {
        Pixmap pixel = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixel.setColor(Color.WHITE);
        pixel.fill();
        Texture white = new Texture(pixel);
        pixel.dispose();
        return new TextureRegionDrawable(new TextureRegion(white)).tint(color);
    }

    /**
     * The whole texture, stretched to the area.
     */
    public static Drawable fromTexture(Texture texture) {
        return new TextureRegionDrawable(new TextureRegion(texture));
    }
}
