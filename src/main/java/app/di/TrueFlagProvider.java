/*
 * Supplies a new GameScreen.Options built with true on each call, throwing NullPointerException
 * first if the module is null.
 */
package app.di;

import app.screen.GameScreen;

import java.util.Objects;

public final class TrueFlagProvider implements javax.inject.Provider {
  public final GameComponent module;

  public TrueFlagProvider(GameComponent module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new GameScreen.Options(true);
  }
}
