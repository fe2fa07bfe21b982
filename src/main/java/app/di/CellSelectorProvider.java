/*
 * Provider that builds a new CellSelector on each get. It pulls one value from each of its nine
 * stored providers and passes them in the constructor's argument order. Every get calls every
 * sub-provider, so whether the selectors share a game, theme or input lock depends on those
 * providers. Each built selector registers its own callback with the listener registry it
 * receives.
 */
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

public final class CellSelectorProvider implements javax.inject.Provider {

    public final javax.inject.Provider<LoggerFactory> contextProvider;
    public final javax.inject.Provider<AssetManager> assetsProvider;
    public final javax.inject.Provider<ListenerRegistry<BoardScene<Stone, Cell, Dimension>>> listenersProvider;
    public final javax.inject.Provider<ScaleProvider<Stone>> scalesProvider;
    public final javax.inject.Provider<InputLock> inputLockProvider;
    public final javax.inject.Provider<ParticleSet> particlesProvider;
    /**
     * This provider feeds the selector's theme argument.
     */
    public final javax.inject.Provider<BoardTheme<Stone>> selectorStyleProvider;
    public final javax.inject.Provider<RenlenorGame> gameProvider;
    public final javax.inject.Provider<MoveMapper> mapperProvider;

    public CellSelectorProvider(
            javax.inject.Provider<LoggerFactory> contextProvider, javax.inject.Provider<AssetManager> assetsProvider,
            javax.inject.Provider<ListenerRegistry<BoardScene<Stone, Cell, Dimension>>> listenersProvider,
            javax.inject.Provider<ScaleProvider<Stone>> scalesProvider,
            javax.inject.Provider<InputLock> inputLockProvider, javax.inject.Provider<ParticleSet> particlesProvider,
            javax.inject.Provider<BoardTheme<Stone>> selectorStyleProvider,
            javax.inject.Provider<RenlenorGame> gameProvider,
            javax.inject.Provider<MoveMapper> mapperProvider) {
        // Nothing is null-checked here, so a null provider only fails later, when get calls it.
        this.contextProvider = contextProvider;
        this.assetsProvider = assetsProvider;
        this.listenersProvider = listenersProvider;
        this.scalesProvider = scalesProvider;
        this.inputLockProvider = inputLockProvider;
        this.particlesProvider = particlesProvider;
        this.selectorStyleProvider = selectorStyleProvider;
        this.gameProvider = gameProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the CellSelector constructor. The registry provider's
        // third slot and the theme provider's seventh slot both hold generic types that differ
        // from their neighbours.
        return new CellSelector(
                this.contextProvider.get(), this.assetsProvider.get(), this.listenersProvider.get(),
                this.scalesProvider.get(),
                this.inputLockProvider.get(), this.particlesProvider.get(),
                this.selectorStyleProvider.get(), this.gameProvider.get(),
                this.mapperProvider.get());
    }
}
