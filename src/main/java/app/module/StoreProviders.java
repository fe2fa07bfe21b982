/*
 * Returns one of three values selected by locationHash: 0 a ListenerAdapter and 1 a GameSession,
 * both passed through from provider after null checks; any other value builds a new
 * ListenerRegistry that forwards to the provided one.
 */
package app.module;

import app.campaign.ConfigDispatcher;
import game.session.GameSession;
import app.adapter.ListenerAdapter;
import java.util.Objects;
import app.registry.ListenerRegistry;

public final class StoreProviders implements javax.inject.Provider {
  public final int locationHash;

  public StoreProviders(app.module.GameDefinition definition, javax.inject.Provider provider,
      int locationHash) {
    this.locationHash = locationHash;
    this.definition = definition;
    this.provider = provider;
  }

  public final app.module.GameDefinition definition;

  public final javax.inject.Provider provider;

  @Override
  public Object get() {
    switch(locationHash) {
    case 0: {
      app.module.GameDefinition definition = this.definition;
      // Cases 0 and 1 return the provider's object itself, so any sharing or scoping of it is
      // decided by that provider.
      ListenerAdapter adapter = (ListenerAdapter) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    case 1: {
      app.module.GameDefinition definition = this.definition;
      GameSession session = (GameSession) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(session, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      app.module.GameDefinition definition = this.definition;
      // The provided registry is cast before the definition check, and its own null check comes
      // only after the new registry has been created.
      ListenerRegistry registry = (ListenerRegistry) provider.get();
      Objects.requireNonNull(definition);
      // a new registry whose listener forwards to the provided one
      ListenerRegistry forwardingRegistry = new ListenerRegistry<>();
      Objects.requireNonNull(registry);
      // Callers never get the provided registry itself. They get a fresh registry on each call,
      // holding one forwarding ConfigDispatcher (kind 9) built from it.
      forwardingRegistry.add(new ConfigDispatcher(registry, 9));
      return forwardingRegistry;
    }
    }
  }
}
