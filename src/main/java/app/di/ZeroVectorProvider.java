/*
 * Provider that null-checks its module and returns a new PieceLayer.Offset of zero on both axes on
 * every get.
 */
package app.di;

import java.util.Objects;

import app.board.view.PieceLayer;

/**
 * Provides a zero {@link PieceLayer.Offset}.
 */
public final class ZeroVectorProvider implements javax.inject.Provider {

  public final GameComponent module;

  public ZeroVectorProvider(GameComponent module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(this.module);
    return new PieceLayer.Offset(0.0F, 0.0F);
  }

}
