/*
 * Builds one of four objects selected by locationHash, each wrapping the single value taken from
 * provider; any locationHash other than 0, 1 or 2 builds a ShareHelper.
 */
package app.events2;

import app.event.EventListener;
import app.event.ExecutorEventListener;
import app.share.ShareHelper;
import android.app.Activity;
import app.registry.ListenerRegistry;
import app.adapter.ListenerAdapter;
import java.util.concurrent.Executor;

public final class ServiceProviders implements javax.inject.Provider {
  // selects which object this provider builds
  public final int locationHash;

  public ServiceProviders(javax.inject.Provider provider, int locationHash) {
    this.locationHash = locationHash;
    this.provider = provider;
  }

  public final javax.inject.Provider provider;

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public Object get() {
    // provider.get() is called once per get(), so each call builds a new wrapper around whatever
    // provider returns then; a value of the wrong type fails the cast with ClassCastException.
    switch(locationHash) {
    case 0:
      return new ExceptionEventAdapter((EventListener) provider.get());

    case 1:
      return new ExecutorEventListener((Executor) provider.get());

    case 2:
      return new ListenerAdapter((ListenerRegistry) provider.get());

    default:
      return new ShareHelper((Activity) provider.get());
    }
  }
}
