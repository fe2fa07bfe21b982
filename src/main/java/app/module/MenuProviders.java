/*
 * Returns one of three values from provider, chosen by locationHash: 0 a CloudScoreListener, 1
 * DisplayOptions, any other a Renderer. Each branch casts the provided value, requires both the
 * definition and the value to be non-null, and returns the value unchanged.
 */
package app.module;

import renderer.Renderer;
import games.helper.CloudScoreListener;
import app.board.DisplayOptions;
import java.util.Objects;

public final class MenuProviders implements javax.inject.Provider {
  public final int locationHash;

  public MenuProviders(app.module.GameDefinition definition, javax.inject.Provider provider,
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
      // The cast happens before either null check, so a wrongly typed value fails with
      // ClassCastException first; a null value passes the cast and then fails the second
      // requireNonNull with the @Provides message.
      CloudScoreListener listener = (CloudScoreListener) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    }

    case 1: {
      app.module.GameDefinition definition = this.definition;
      DisplayOptions options = (DisplayOptions) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(options, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      app.module.GameDefinition definition = this.definition;
      Renderer renderer = (Renderer) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
    }
    }
  }
}
