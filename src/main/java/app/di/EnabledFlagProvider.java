/*
 * Provider that null-checks its module and returns a new PlayScreen.Options built with true on
 * every get.
 */
package app.di;

import java.util.Objects;

import play.PlayScreen;

public final class EnabledFlagProvider implements javax.inject.Provider {

  public final GameComponent module;

  public EnabledFlagProvider(GameComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    return new PlayScreen.Options(true);
  }

}
