package display;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Sets what an Image shows.
 */
public final class ActorImages {

    private ActorImages() {
    }

    /**
     * The image shows the whole texture from now on; its size stays as it is.
     */
    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(new TextureRegionDrawable(texture));
    }
}
