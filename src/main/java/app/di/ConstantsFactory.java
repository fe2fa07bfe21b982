/*
 * Supplies fixed or freshly built values picked by providerId: ids 0 and 1 return the constants
 * GameType.RENLENOR and CheckersVariant.DEFAULT, ids 2 and 3 build a new EventQueue and
 * DifficultyList on each call, and any other id builds a new ConfigStore. Every branch first
 * requires module to be non-null, so a factory made with a null module throws on get() whatever
 * its id.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.Arrays;
import java.util.Objects;

import app.catalog.CheckersVariant;
import app.catalog.GameType;
import app.menu.ConfigStore;
import events.EventQueue;
import app.difficulty.DifficultyList;

public final class ConstantsFactory implements javax.inject.Provider {
  public final int providerId;
  public final GameComponent module;

  public ConstantsFactory(GameComponent module, int providerId) {
    this.providerId = providerId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        Objects.requireNonNull(module);
        GameType gameType = GameType.RENLENOR;
        Objects.requireNonNull(gameType, "Cannot return null from a non-@Nullable @Provides method");
        return gameType;
      }
      case 1: {
        Objects.requireNonNull(module);
        CheckersVariant variant = CheckersVariant.DEFAULT;
        Objects.requireNonNull(variant, "Cannot return null from a non-@Nullable @Provides method");
        return variant;
      }
      case 2: {
        Objects.requireNonNull(module);
        return new EventQueue<>();
      }
      case 3: {
        Objects.requireNonNull(module);
        // The list holds every AIDifficulty constant in declaration order.
        return new DifficultyList(Arrays.asList(AIDifficulty.values()));
      }
      default: {
        Objects.requireNonNull(module);
        return new ConfigStore(false);
      }
    }
  }
}
