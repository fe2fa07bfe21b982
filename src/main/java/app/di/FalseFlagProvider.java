package app.di;

import app.menu.MainMenuScreen;

import java.util.Objects;

public final class FalseFlagProvider implements javax.inject.Provider {
  public final GameComponent module;

  public FalseFlagProvider(GameComponent module) {
    this.module = module;
  }

  /**
   * Returns new MainMenuScreen.EnabledFlag(false) on each call. A null module throws first.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new MainMenuScreen.EnabledFlag(false);
  }
}
