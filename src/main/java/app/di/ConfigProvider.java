package app.di;

import app.layout.BoardLayout;

import java.util.Objects;

/**
 * Passes the delegate's config through. A null module or a null config throws
 * NullPointerException.
 */
public final class ConfigProvider implements inject.Provider {
  public final GameComponent module;

  public final inject.Provider<BoardLayout.Config> delegate;

  public ConfigProvider(GameComponent module, inject.Provider<BoardLayout.Config> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    BoardLayout.Config config = delegate.get();
    Objects.requireNonNull(module);
    return Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
  }
}
