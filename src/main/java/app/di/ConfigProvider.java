/*
 * Hands out the layout config from the delegate provider, throwing NullPointerException if the
 * module is null or the delegate yields null.
 */
package app.di;

import app.layout.BoardLayout;

import java.util.Objects;

public final class ConfigProvider implements javax.inject.Provider {
  public final GameComponent module;

  public final javax.inject.Provider<BoardLayout.Config> delegate;

  public ConfigProvider(GameComponent module, javax.inject.Provider<BoardLayout.Config> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // The delegate is called before the module check, so it still runs when module is null.
    BoardLayout.Config config = delegate.get();
    Objects.requireNonNull(module);
    return Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
  }
}
