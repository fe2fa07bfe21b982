/*
 * Returns a new Flags.Flag set to true on each call, after requiring the module to be non-null.
 */
package app.di;

import java.util.Objects;

import flags.Flags;

public final class StubFactory implements javax.inject.Provider {
  public final GameComponent module;

  public StubFactory(GameComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new Flags.Flag(true);
  }
}
