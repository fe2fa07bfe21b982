package app.menu;

import app.catalog.GameStateStore;

public final class PaidFlagProvider implements qd.a_2 {

    public final Placeholder flagBase;
    public final qd.a_2<GameStateStore> stateSource;

    public PaidFlagProvider(Placeholder stateSource
            , qd.a_2<GameStateStore> textureSource) {
        this.flagBase = stateSource;
        this.stateSource = textureSource;
    }

    @Override
    public Object get() {
        GameStateStore state = stateSource.get();
        return new MainMenuScreen.PaidFlag(state == GameStateStore.PAID);
    }
}
