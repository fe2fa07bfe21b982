/*
 * Provider whose get null-checks the module and builds a new AiPlayer.Factory, with a new
 * AppStrings, on every call.
 */
package app.di;

import java.util.Objects;

import game.session.AiPlayer;
import common.AppStrings;

/**
 * Provides the AI player factory.
 */
public final class AlgorithmProvider implements javax.inject.Provider {

  public final GameComponent module;

  public AlgorithmProvider(GameComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    return new AiPlayer.Factory<>(new AppStrings());
  }
}
