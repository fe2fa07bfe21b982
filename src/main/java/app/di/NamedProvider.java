package app.di;

import app.share.ShareDispatcher;

import java.util.Objects;

public final class NamedProvider implements javax.inject.Provider {
  public final GameComponent module;

  public NamedProvider(GameComponent module) {
    this.module = module;
  }

  /**
   * Returns new ShareDispatcher.AppName on each call. A null module throws first.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new ShareDispatcher.AppName("Renlenor");
  }
}
