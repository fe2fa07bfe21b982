/*
 * Supplies a MainMenuScreen.PaidFlag through the raw Provider interface: each get reads the
 * current GameStateStore and builds a new flag, enabled only when that store is PAID.
 */
package app.menu;

import app.catalog.GameStateStore;

public final class PaidFlagProvider implements javax.inject.Provider {

    public final Placeholder flagBase;
    public final javax.inject.Provider<GameStateStore> stateSource;

    public PaidFlagProvider(Placeholder stateSource
            , javax.inject.Provider<GameStateStore> textureSource) {
        this.flagBase = stateSource;
        this.stateSource = textureSource;
    }

    @Override
    public Object get() {
        GameStateStore state = stateSource.get();
        return new MainMenuScreen.PaidFlag(state == GameStateStore.PAID);
    }
}
