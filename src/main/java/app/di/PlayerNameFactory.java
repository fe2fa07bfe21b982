/*
 * Provider that builds a new PlayerNameProvider on each call, shared through a holder class that
 * creates the single factory instance the first time it is accessed.
 */
package app.di;

public final class PlayerNameFactory implements javax.inject.Provider {
  @Override
  public Object get() {
    return new PlayerNameProvider();
  }

  public static final class InstanceHolder {
    public static final PlayerNameFactory INSTANCE = new PlayerNameFactory();
  }
}
