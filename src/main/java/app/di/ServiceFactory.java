/*
 * Builds service objects by providerId after requiring a non-null module: 0 gives a
 * SessionComponent and the default a ScreenComponent, both built over this module, while 1 and 2
 * build a LogSink and a PieceSetData over an empty immutable list, the latter also taking an empty
 * string. Each call creates a new instance.
 */
package app.di;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

import app.menu.PieceSetData;
import assets.LogSink;

public final class ServiceFactory implements javax.inject.Provider {
  public final int providerId;
  public final GameComponent module;

  public ServiceFactory(GameComponent module, int providerId) {
    this.providerId = providerId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        GameComponent module = this.module;
        Objects.requireNonNull(module);
        return new SessionComponent(module);
      }
      case 1: {
        Objects.requireNonNull(this.module);
        // Branches 1 and 2 both pass the same empty list to their constructors.
        ImmutableList emptyList = ImmutableList.of();
        return new LogSink(emptyList);
      }
      case 2: {
        Objects.requireNonNull(this.module);
        ImmutableList emptyList = ImmutableList.of();
        return new PieceSetData(emptyList, "");
      }
      default: {
        GameComponent module = this.module;
        Objects.requireNonNull(module);
        return new ScreenComponent(module);
      }
    }
  }
}
