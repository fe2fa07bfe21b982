package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import controls.InputLock;
import controls.ParticleSet;
import effects.BoardTheme;
import logging.LoggerFactory;
import mapping.MoveMapper;
import registry.ListenerRegistry;
import render.BoardScene;
import render.ScaleProvider;

/**
 * Field names differ from the types they supply. For example, boardProvider gives the InputLock,
 * layoutProvider the ParticleSet and settingsProvider the MoveMapper.
 */
public final class CellSelectorProvider implements qd.a_2 {

    public final qd.a_2<LoggerFactory> contextProvider;
    public final qd.a_2<AssetManager> assetsProvider;
    public final qd.a_2<ListenerRegistry<BoardScene<Stone, Cell, Dimension>>> themeProvider;
    public final qd.a_2<ScaleProvider<Stone>> rulesProvider;
    public final qd.a_2<InputLock> boardProvider;
    public final qd.a_2<ParticleSet> layoutProvider;
    public final qd.a_2<BoardTheme<Stone>> selectorStyleProvider;
    public final qd.a_2<RenlenorGame> controllerProvider;
    public final qd.a_2<MoveMapper> settingsProvider;

    public CellSelectorProvider(
            qd.a_2<LoggerFactory> contextProvider, qd.a_2<AssetManager> assetsProvider,
            qd.a_2<ListenerRegistry<BoardScene<Stone, Cell, Dimension>>> themeProvider,
            qd.a_2<ScaleProvider<Stone>> rulesProvider,
            qd.a_2<InputLock> boardProvider, qd.a_2<ParticleSet> layoutProvider,
            qd.a_2<BoardTheme<Stone>> selectorStyleProvider,
            qd.a_2<RenlenorGame> controllerProvider,
            qd.a_2<MoveMapper> settingsProvider) {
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
