/*
 * Provider that, on each get, pulls a params object from its params provider, null-checks the
 * module, and wraps the params in a new GameSessionFactory.
 */
package app.di;

import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import java.util.Objects;

import session.DefaultGameSession;

/**
 * Provides the {@link GameSessionFactory}.
 */
public final class SessionFactoryProvider implements javax.inject.Provider {

  public final ResourceSource module;
  public final javax.inject.Provider<DefaultGameSession.Params<RenlenorPieceMove>> paramsProvider;

  public SessionFactoryProvider(
      ResourceSource module, javax.inject.Provider<DefaultGameSession.Params<RenlenorPieceMove>> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Object get() {
    // The params provider runs before the module check, so it is called even when a null module
    // then makes get throw.
    DefaultGameSession.Params<RenlenorPieceMove> params = this.paramsProvider.get();
    Objects.requireNonNull(this.module);
    return new GameSessionFactory(params);
  }

}
