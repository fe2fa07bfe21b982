/*
 * Provider whose get returns a new RenlenorMoveFactory on each call. InstanceHolder keeps one
 * shared provider, created when that holder class is first used.
 */
package app.di;

/**
 * Provides the {@link RenlenorMoveFactory}.
 */
public final class EmptyMoveProvider implements javax.inject.Provider {

  public static final class InstanceHolder {

    public static final EmptyMoveProvider INSTANCE = new EmptyMoveProvider();
  }

  @Override
  public Object get() {
    return new RenlenorMoveFactory();
  }
}
