/*
 * Supplies the default board layout by asking the wrapped provider each time and failing fast when
 * either the module or the returned layout is null.
 */
package app.di;

import app.menu.BoardPanel;

import java.util.Objects;

public final class ProvidedSettingsFactory implements javax.inject.Provider {
    public final GameComponent module;
    public final javax.inject.Provider<BoardPanel.DefaultBoardLayout> settingsProvider;

    public ProvidedSettingsFactory(GameComponent module, javax.inject.Provider<BoardPanel.DefaultBoardLayout> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        GameComponent module = this.module;
        BoardPanel.DefaultBoardLayout settings = settingsProvider.get();
        // Throws NullPointerException instead of handing a null layout to the injector.
        Objects.requireNonNull(module);
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
