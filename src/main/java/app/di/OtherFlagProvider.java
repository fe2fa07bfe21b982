/*
 * Supplies a new HintPanel.Options built with false on each call, after checking that the module
 * is not null.
 */
package app.di;

import app.hint.HintPanel;

import java.util.Objects;

public final class OtherFlagProvider implements javax.inject.Provider {
  public final GameComponent module;

  public OtherFlagProvider(GameComponent module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new HintPanel.Options(false);
  }
}
