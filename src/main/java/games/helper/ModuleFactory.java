/*
 * Provider that builds one of three objects, chosen by providerId: a SnapshotSaver (0), a
 * GameSettingsFactory (1), or, for any other id, the game service that suits the current platform.
 * Dependencies come from three providers and an extra slot. For ids 0 and 1 the extra slot holds
 * another provider. The four-argument constructor stores a PurchaseContext there and fixes the id
 * at 2.
 */
package games.helper;

import android.app.Activity;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.di2.PurchaseContext;
import app.menu.GameSettingsFactory;
import app.platform.Platform;
import client.ClientHolder;
import javax.inject.Provider;
import app.logging.LoggerFactory;

public final class ModuleFactory implements Provider {

   public ModuleFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
                        Provider extra, int providerId) {
      this.providerId = providerId;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.extra = extra;
   }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:
               return new SnapshotSaver((Executor) firstProvider.get(),
                    (LoggerFactory) secondProvider.get(),
                    (Activity) thirdProvider.get(),
                    (ClientHolder) ((Provider) extra).get());
            case 1:
               // Passes the providers themselves rather than their values, so nothing is resolved
               // here for this branch.
               GameSettingsFactory factory = new GameSettingsFactory(
                     firstProvider,
                     secondProvider,
                     thirdProvider,
                     (Provider) extra
               );
               return factory;
           default:
                // All three providers are resolved before the choice, so the Google client is
                // requested even off Google platforms.
                Platform platform = (Platform) firstProvider.get();
                // The cast throws ClassCastException if the second provider yields anything other
                // than a GameHelperClient.
                Object service = (GameHelperClient) secondProvider.get();
                PlayGameService playService = (PlayGameService) thirdProvider.get();
                // the Google client only on Google platforms, the local service elsewhere
                if (platform != Platform.GOOGLE && platform != Platform.GOOGLE_INSTANT) {
                    service = playService;
                }
                // Throws NullPointerException with this message when the chosen service is null.
                return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Fixes providerId at 2, so get() always takes the platform branch.
     */
    public ModuleFactory(
            PurchaseContext context,
            Provider<Platform> platformProvider,
            Provider<GameHelperClient> helperProvider,
            Provider<PlayGameService> playClientProvider) {
        providerId = 2;
        this.extra = context;
        this.firstProvider = platformProvider;
        this.secondProvider = helperProvider;
        this.thirdProvider = playClientProvider;
    }

    /**
     * Selects the branch in get(). Any value other than 0 or 1 selects the platform service.
     */
    public final int providerId;
    public final Object extra;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
}
