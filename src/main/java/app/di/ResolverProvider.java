/*
 * Unscoped provider that builds a new StoneSpriteResolver on every get; SingletonHolder keeps one
 * shared instance of the provider.
 */
package app.di;

public final class ResolverProvider implements javax.inject.Provider {
  @Override
  public Object get() {
    return new StoneSpriteResolver();
  }

  public static final class SingletonHolder {
    public static final ResolverProvider INSTANCE = new ResolverProvider();
  }
}
