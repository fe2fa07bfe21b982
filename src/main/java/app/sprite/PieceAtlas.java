/*
 * Turns a piece type into its texture: the theme names the image and the asset loader fetches it
 * from the asset manager, logging through log.
 */
package app.sprite;

import app.board.model.PieceType;
import app.logging.Logger;

import assets.AssetLoader;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

/**
 * The textures of the pieces, by the theme's names.
 */
public final class PieceAtlas {
    public final BoardTheme theme;
    public final AssetManager assets;
    public final Logger log;

    public PieceAtlas(BoardTheme theme, AssetManager assets, Logger log) {
        this.theme = theme;
        this.assets = assets;
        this.log = log;
    }

    public Texture textureFor(PieceType type) {
        // The theme is asked for the name on each call, not cached here.
        return AssetLoader.load(log, assets, theme.spriteName(type), Texture.class);
    }
}
