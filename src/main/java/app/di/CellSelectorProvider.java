package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import controls.InputLock;
import play.ParticleSet;
import app.sprite.BoardTheme;
import app.logging.LoggerFactory;
import mapping.MoveMapper;
import app.registry.ListenerRegistry;
import render.BoardScene;
import render.ScaleProvider;

/**
 * Field names differ from the types they supply. For example, boardProvider gives the InputLock,
 * layoutProvider the ParticleSet and settingsProvider the MoveMapper.
 */
public final class CellSelectorProvider implements javax.inject.Provider {

    public final javax.inject.Provider<LoggerFactory> contextProvider;
    public final javax.inject.Provider<AssetManager> assetsProvider;
    public final javax.inject.Provider<ListenerRegistry<BoardScene<Stone, Cell, Dimension>>> themeProvider;
    public final javax.inject.Provider<ScaleProvider<Stone>> rulesProvider;
    public final javax.inject.Provider<InputLock> boardProvider;
    public final javax.inject.Provider<ParticleSet> layoutProvider;
    public final javax.inject.Provider<BoardTheme<Stone>> selectorStyleProvider;
    public final javax.inject.Provider<RenlenorGame> controllerProvider;
    public final javax.inject.Provider<MoveMapper> settingsProvider;

    public CellSelectorProvider(
            javax.inject.Provider<LoggerFactory> contextProvider, javax.inject.Provider<AssetManager> assetsProvider,
            javax.inject.Provider<ListenerRegistry<BoardScene<Stone, Cell, Dimension>>> themeProvider,
            javax.inject.Provider<ScaleProvider<Stone>> rulesProvider,
            javax.inject.Provider<InputLock> boardProvider, javax.inject.Provider<ParticleSet> layoutProvider,
            javax.inject.Provider<BoardTheme<Stone>> selectorStyleProvider,
            javax.inject.Provider<RenlenorGame> controllerProvider,
            javax.inject.Provider<MoveMapper> settingsProvider) {
        this.contextProvider = contextProvider;
        this.assetsProvider = assetsProvider;
        this.themeProvider = themeProvider;
        this.rulesProvider = rulesProvider;
        this.boardProvider = boardProvider;
        this.layoutProvider = layoutProvider;
        this.selectorStyleProvider = selectorStyleProvider;
        this.controllerProvider = controllerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the CellSelector constructor: logger factory, assets, listener
        // registry, scale provider, input lock, particles, theme, game, mapper. Each new selector
        // registers itself with the registry, so every get adds another listener.
        return new CellSelector(
                this.contextProvider.get(), this.assetsProvider.get(), this.themeProvider.get(),
                this.rulesProvider.get(),
                this.boardProvider.get(), this.layoutProvider.get(),
                this.selectorStyleProvider.get(), this.controllerProvider.get(),
                this.settingsProvider.get());
    }
}
