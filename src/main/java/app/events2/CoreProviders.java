package app.events2;

import app.timing.TimedTaskScheduler;
import app.share.ShareLauncher;
import android.app.Activity;
import game.session.SessionConfig;
import game.session.SessionFactory;
import game.state.MoveGameState;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import app.logging.LoggerFactory;

/**
 * Builds one of four objects chosen by locationHash, each from two dependencies. provider gives
 * the first constructor argument and provider2 the second.
 */
public final class CoreProviders implements javax.inject.Provider {
  // selects which object this provider builds
  public final int locationHash;

  public CoreProviders(javax.inject.Provider provider, javax.inject.Provider provider2, int locationHash) {
    this.locationHash = locationHash;
    this.provider = provider;
    this.provider2 = provider2;
  }

  public final javax.inject.Provider provider;

  public final javax.inject.Provider provider2;

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public Object get() {
    // Arguments are evaluated left to right, so provider is always queried before provider2.
    switch(locationHash) {
    case 0:
      return new OperationRunner((LoggerFactory) provider.get(), (ErrorHandler) provider2.get());

    case 1:
      return new SessionFactory((SessionConfig) provider.get(), (MoveGameState) provider2.get());

    case 2:
      return new TimedTaskScheduler((Executor) provider.get(), (ScheduledExecutorService) provider2.get());

    // Any value outside 0 to 2 builds a ShareLauncher.
    default:
      return new ShareLauncher((Activity) provider.get(), (LoggerFactory) provider2.get());
    }
  }
}
