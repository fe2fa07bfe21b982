/*
 * Serves two values selected by locationHash. 0 casts owner to BillingConnector and returns the
 * PurchaseHandler from provider after null checks; any other value casts owner to BaseModule and
 * wraps the ServicesHolder from provider in a new AssetsFactory.
 */
package app.module;

import java.util.Objects;
import purchase.PurchaseHandler;
import scene.ServicesHolder;
import billing.BillingConnector;

public final class ScreenProviders implements javax.inject.Provider {
  public final int locationHash;

  public ScreenProviders(Object owner, javax.inject.Provider provider, int locationHash) {
    this.locationHash = locationHash;
    this.owner = owner;
    this.provider = provider;
  }

  public final Object owner;

  public final javax.inject.Provider provider;

  @Override
  public Object get() {
    switch(locationHash) {
    case 0: {
      BillingConnector connector = (BillingConnector) owner;
      PurchaseHandler handler = (PurchaseHandler) provider.get();
      Objects.requireNonNull(connector);
      return Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      BaseModule module = (BaseModule) owner;
      ServicesHolder holder = (ServicesHolder) provider.get();
      Objects.requireNonNull(module);
      // A new AssetsFactory is built on each call; the holder's providers are read only later,
      // when its create runs.
      return new AssetsFactory(holder);
    }
    }
  }
}
