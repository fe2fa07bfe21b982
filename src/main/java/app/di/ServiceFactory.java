package app.di;

import java.util.Objects;

import app.menu.PieceSetData;
import logs.LogSink;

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
        // Each call builds a new SessionComponent around module, so sessions are not shared
        // between calls.
        return new SessionComponent(module);
      }
      case 1: {
        Objects.requireNonNull(this.module);
        int unused = f6.t_2.l;
        // Branches 1 and 2 both pass this same f6.t0_2.n value to their constructors.
        f6.t_2 emptyList = f6.t0_2.n;
        return new LogSink(emptyList);
      }
      case 2: {
        Objects.requireNonNull(this.module);
        int unused = f6.t_2.l;
        f6.t_2 emptyList = f6.t0_2.n;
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
