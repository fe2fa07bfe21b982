/*
 * Serves six bindings from one class, picked by the index fixed at construction. Indexes 0 to 4
 * fetch a value from the delegate, cast it to the type in the case label, check the module is not
 * null, and reject a null value with NullPointerException. Any other index, negative ones
 * included, still calls the delegate but returns a new IntValue(3) on every call.
 */
package app.di;

import app.menu.IntValue;
import app.menu.PassThroughTransform;
import app.platform.Platform;
import app.render.RenderWorker;
import app.share.ShareHandler;
import renlenor.search.RenlenorPolicy;

import java.util.Objects;

public final class ModuleSwitchProvider implements javax.inject.Provider {
  public final int index;

  public final GameComponent module;

  public final javax.inject.Provider delegate;

  public ModuleSwitchProvider(GameComponent module, javax.inject.Provider delegate, int index) {
    this.index = index;
    this.module = module;
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    // A delegate value of the wrong type fails with ClassCastException before the module and null
    // checks run.
    switch (index) {
      case 0: // CellSelector
      {
        CellSelector selector = (CellSelector) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(selector, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 1: // RenlenorPolicy
      {
        RenlenorPolicy policy = (RenlenorPolicy) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(policy, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 2: // RenderWorker
      {
        RenderWorker worker = (RenderWorker) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(worker, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 3: // PassThroughTransform
      {
        PassThroughTransform transform = (PassThroughTransform) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(transform, "Cannot return null from a non-@Nullable @Provides method");
      }

      case 4: // ShareHandler
      {
        ShareHandler handler = (ShareHandler) delegate.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
      }

      default: // IntValue; the platform is fetched but not used
      {
        // Because the delegate result is still cast, a value that is not a Platform throws
        // ClassCastException even though the returned IntValue does not depend on it; a null value
        // passes.
        Platform platform = (Platform) delegate.get();
        Objects.requireNonNull(module);
        return new IntValue(3);
      }
    }
  }
}
