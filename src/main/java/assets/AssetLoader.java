package assets;

import app.logging.Logger;

import com.badlogic.gdx.assets.AssetManager;

/**
 * Loads one asset from the assets folder at once, through the shared AssetManager, and returns
 * it. An asset already loaded is returned as it is.
 */
public final class AssetLoader {

    private AssetLoader() {
    }

    public static <T> T load(Logger logger, AssetManager assets, String path, Class<T> type) {
        if (!assets.isLoaded(path, type)) {
            logger.debug("Loading %s", path);
            assets.load(path, type);
            assets.finishLoadingAsset(path);
        }
        return assets.get(path, type);
    }
}
