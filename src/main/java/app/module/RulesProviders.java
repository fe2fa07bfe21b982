/*
 * Returns one of three values from provider, chosen by locationHash: 0 an AnalysisEngine, 1
 * GameRules, any other a SoundManager. Each branch fetches and casts the value first, then
 * requires the definition and the value to be non-null, and returns the value unwrapped.
 */
package app.module;

import analysis.AnalysisEngine;
import app.catalog.GameRules;
import sound.SoundManager;

import java.util.Objects;

public final class RulesProviders implements javax.inject.Provider {
  public final int locationHash;

  public RulesProviders(app.module.GameDefinition definition, javax.inject.Provider provider,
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
      AnalysisEngine engine = (AnalysisEngine) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(engine, "Cannot return null from a non-@Nullable @Provides method");
    }

    case 1: {
      app.module.GameDefinition definition = this.definition;
      GameRules rules = (GameRules) provider.get();
      Objects.requireNonNull(definition);
      return Objects.requireNonNull(rules, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      app.module.GameDefinition definition = this.definition;
      SoundManager player = (SoundManager) provider.get();
      Objects.requireNonNull(definition);
      // Every locationHash outside 0 and 1 lands here, so an unexpected value is served as a
      // SoundManager and fails only if the provided object has another type.
      return Objects.requireNonNull(player, "Cannot return null from a non-@Nullable @Provides method");
    }
    }
  }
}
