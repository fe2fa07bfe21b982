/*
 * Provider that null-checks its module and returns a new MainMenuScreen.ToggleFlag built with
 * false on every get.
 */
package app.di;

import java.util.Objects;

import app.menu.MainMenuScreen;

public final class DisabledFlagProvider implements javax.inject.Provider {

  public final GameComponent module;

  public DisabledFlagProvider(GameComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    return new MainMenuScreen.ToggleFlag(false);
  }

}
