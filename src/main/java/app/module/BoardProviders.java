/*
 * Hands out one of four values from provider, chosen by locationHash: 0 a BoardLayout, 1 a
 * BoardCache, 2 a SessionConfig, any other a SettingsHolder. Each branch casts the provided value,
 * requires the definition and the value to be non-null, and returns the value itself without
 * wrapping.
 */
package app.module;

import board.BoardLayout;
import game.session.SessionConfig;
import game.session.SettingsHolder;
import java.util.Objects;
import cache.BoardCache;

public final class BoardProviders implements javax.inject.Provider {
  public final int locationHash;

  public BoardProviders(app.module.GameDefinition definition, javax.inject.Provider provider,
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
      // The provider is queried before the definition check, so its side effects happen even when
      // definition is null; a null result throws NullPointerException with the @Provides message
      // instead of being returned.
      BoardLayout layout = (BoardLayout) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(layout, "Cannot return null from a non-@Nullable @Provides method");
    }

    case 1: {
      app.module.GameDefinition definition = this.definition;
      BoardCache cache = (BoardCache) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    }

    case 2: {
      app.module.GameDefinition definition = this.definition;
      SessionConfig config = (SessionConfig) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      app.module.GameDefinition definition = this.definition;
      SettingsHolder settings = (SettingsHolder) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    }
    }
  }
}
