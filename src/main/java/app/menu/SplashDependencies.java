/*
 * Factory that builds SplashScreen instances from a logger factory provider and an asset manager
 * provider, plus the bounds and splash settings given to each create call. The constructor rejects
 * null providers.
 */
package app.menu;

import geometry.Bounds;
import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import app.logging.LoggerFactory;
import app.text.Formats;

public final class SplashDependencies {

  public final Provider<LoggerFactory> loggerFactoryProvider;

  public final Provider<AssetManager> assetsProvider;

  public SplashDependencies(
      Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetsProvider) {
    // Indexes 1 and 2 follow parameter order and appear in the exception message.
    this.loggerFactoryProvider = requireArg(loggerFactoryProvider, 1);
    this.assetsProvider = requireArg(assetsProvider, 2);
  }

  /**
   * Builds the splash screen for the splash settings, laid out for the bounds.
   */
  public SplashScreen create(Bounds size, SplashConfig splashInfo) {
    return new SplashScreen(loggerFactoryProvider.get(), assetsProvider.get(), size, splashInfo);
  }

  /**
   * Returns arg unchanged or throws NullPointerException naming the index.
   */
  public static <T> T requireArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          Formats.concat(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
              index));
    }

    return arg;
  }
}
