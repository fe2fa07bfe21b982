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
 * Builds one of four objects chosen by locationHash, each from two dependencies. firstProvider
 * gives the first constructor argument and secondProvider the second.
 */
public final class CoreProviders implements javax.inject.Provider {
  // selects which object this provider builds
  public final int locationHash;

  public CoreProviders(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int locationHash) {
    this.locationHash = locationHash;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public Object get() {
    // Arguments are evaluated left to right, so firstProvider is always queried before
    // secondProvider.
    switch(locationHash) {
    case 0:
      return new OperationRunner((LoggerFactory) firstProvider.get(), (ErrorHandler) secondProvider.get());

    case 1:
      return new SessionFactory((SessionConfig) firstProvider.get(), (MoveGameState) secondProvider.get());

    case 2:
      return new TimedTaskScheduler((Executor) firstProvider.get(), (ScheduledExecutorService) secondProvider.get());

    // Any value outside 0 to 2 builds a ShareLauncher.
    default:
      return new ShareLauncher((Activity) firstProvider.get(), (LoggerFactory) secondProvider.get());
    }
  }
}
