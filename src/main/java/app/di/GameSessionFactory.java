/*
 * Creates game sessions. Each create builds a new DefaultGameSession from the engine, AI settings,
 * move factory, executor and logger factory held in the shared params, plus the caller's side,
 * opponent name and callback. Those params fields are read again on every call.
 */
package app.di;

import com.rensalix.serializable.side.GameSide;

import ai.SessionListener;
import session.DefaultGameSession;
import session.GameSession;
import session.SessionFactory;

/**
 * Creates game sessions from shared parameters.
 */
public final class GameSessionFactory implements SessionFactory {

  public final DefaultGameSession.Params params;

  @Override
  public final GameSession create(
      GameSide yourSide, String oppoName, SessionListener callback) {
    DefaultGameSession.Params params = this.params;
    return new DefaultGameSession<>(
        params.engine, params.aiSettings, params.moveFactory, params.executor,
        params.loggerFactory, yourSide, oppoName, callback);
  }

  public GameSessionFactory(DefaultGameSession.Params params) {
    this.params = params;
  }

}
