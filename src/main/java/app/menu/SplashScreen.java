/*
 * Splash screen that shows one logo image over a solid background color, both taken from a
 * SplashConfig. The logo is loaded once in the constructor, and layoutContent only re-adds it at
 * the width of the given bounds.
 */
package app.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.logging.Logger;
import app.logging.LoggerFactory;
import geometry.Bounds;
import layout.Backgrounds;
import assets.AssetLoader;

@AutoFactory
public class SplashScreen extends ScreenWidget {
    public final Logger logger;
    public final SplashConfig splashInfo;
    public final Image logoImage;

    public SplashScreen(@Provided LoggerFactory loggerFactory, @Provided AssetManager assets, Bounds size, SplashConfig splashInfo) {
        logger = loggerFactory.getLogger(SplashScreen.class);
        this.splashInfo = splashInfo;

        // Scaling.fit keeps the logo's aspect ratio inside its cell.
        Drawable drawable = Backgrounds.fromTexture(AssetLoader.load(logger, assets, splashInfo.imagePath, Texture.class));
        Scaling factor = Scaling.fit;
        logoImage = new Image(drawable, factor);
        setBackground(Backgrounds.solid(splashInfo.background));

        // Runs last, after logoImage is assigned, since layoutContent adds that image.
        layoutContent(size);
    }

    @Override
    public void layoutContent(Bounds size) {
        validate();

        clearChildren();

        // Only the preferred width is set, so the height follows from the fit scaling.
        add(logoImage).prefWidth(size.width);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void onHidden() {
        // NOOP
    }

    @Override
    public String getScreenName() {
        return "Splash";
    }
}
