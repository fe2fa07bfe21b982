/*
 * Returns one of three values from provider, chosen by locationHash: 0 a BoardTheme, 1 a
 * SettingsHolder, any other a SessionFactory. Each branch casts the value, requires the definition
 * and the value to be non-null, and returns the value unchanged.
 */
package app.module;

import app.sprite.BoardTheme;
import game.session.SessionFactory;
import game.session.SettingsHolder;
import java.util.Objects;

public final class ViewProviders implements javax.inject.Provider {
  public final int locationHash;

  public ViewProviders(app.module.GameDefinition definition, javax.inject.Provider provider,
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
      BoardTheme theme = (BoardTheme) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(theme, "Cannot return null from a non-@Nullable @Provides method");
    }

    case 1: {
      app.module.GameDefinition definition = this.definition;
      SettingsHolder settings = (SettingsHolder) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      app.module.GameDefinition definition = this.definition;
      // Any locationHash other than 0 or 1 falls to this branch, so for example 7 also expects a
      // SessionFactory; a provider that returns another type fails with ClassCastException.
      SessionFactory factory = (SessionFactory) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    }
    }
  }
}
