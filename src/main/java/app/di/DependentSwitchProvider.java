/*
 * Serves five bindings from one class, choosing among them by the index fixed at construction.
 * Every branch takes its value from the same delegate, checks that the module is not null, and
 * rejects a null value with NullPointerException. The branches differ only in the type they cast
 * to. Indexes 0 to 3 pick ThemeConfig, AIController, RenlenorMoveGenerator and BoardView, and any
 * other index, negative ones included, falls to the sprite resolver branch.
 */
package app.di;

import app.sprite.ThemeConfig;
import renlenor.search.RenlenorMoveGenerator;

import java.util.Objects;

public final class DependentSwitchProvider implements javax.inject.Provider {
  public final int index;

  public final GameComponent module;

  public final javax.inject.Provider delegate;

  public DependentSwitchProvider(GameComponent module, javax.inject.Provider delegate, int index) {
    this.index = index;
    this.module = module;
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    // In each branch the order is delegate call, cast, module check, null check; a value of the
    // wrong type throws ClassCastException before either check, while a null passes the cast and
    // is caught last.
    switch (index) {
      case 0: // ThemeConfig
      {
        ThemeConfig themeConfig = (ThemeConfig) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(themeConfig, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 1: // AIController
      {
        AIController controller = (AIController) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 2: // RenlenorMoveGenerator
      {
        RenlenorMoveGenerator generator = (RenlenorMoveGenerator) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(generator, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 3: // BoardView
      {
        BoardView boardView = (BoardView) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(boardView, "Cannot return null from a non-@Nullable @Provides method");
      }

      default: // StoneSpriteResolver
      {
        StoneSpriteResolver resolver = (StoneSpriteResolver) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
  }
}
