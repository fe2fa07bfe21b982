package app.di;

import app.menu.ThemedScreen;

import java.util.Objects;

public final class BackgroundProvider implements javax.inject.Provider {
  public final GameComponent module;

  public BackgroundProvider(GameComponent module) {
    this.module = module;
  }

  /**
   * Returns fresh ThemedScreen.ThemeImage on each call. A null module throws first.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new ThemedScreen.ThemeImage("background");
  }
}
