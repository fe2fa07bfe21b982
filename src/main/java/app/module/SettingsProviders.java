/*
 * Returns one of three values from provider, chosen by locationHash: 0 a PromptFactory, 1 an
 * ExceptionEventAdapter, any other a Router. Each branch casts the provided value, requires the
 * module and the value to be non-null, and returns the value unchanged.
 */
package app.module;

import java.util.Objects;
import app.events2.ExceptionEventAdapter;
import prompt.PromptFactory;
import routing.Router;

public final class SettingsProviders implements javax.inject.Provider {
  public final int locationHash;

  public SettingsProviders(app.module.ListenerModule module, javax.inject.Provider provider,
      int locationHash) {
    this.locationHash = locationHash;
    this.module = module;
    this.provider = provider;
  }

  public final app.module.ListenerModule module;

  public final javax.inject.Provider provider;

  @Override
  public Object get() {
    switch(locationHash) {
    case 0: {
      app.module.ListenerModule module = this.module;
      PromptFactory factory = (PromptFactory) provider.get();
      Objects.requireNonNull(module);
      return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    }

    case 1: {
      app.module.ListenerModule module = this.module;
      // The adapter is returned as it comes from provider; this class adds no wrapping around it.
      ExceptionEventAdapter adapter = (ExceptionEventAdapter) provider.get();
      Objects.requireNonNull(module);
      return Objects.requireNonNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      app.module.ListenerModule module = this.module;
      Router router = (Router) provider.get();
      Objects.requireNonNull(module);
      return Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }
    }
  }
}
