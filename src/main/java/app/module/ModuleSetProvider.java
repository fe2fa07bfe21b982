/*
 * Creates a new, empty ListenerRegistry on every get call. get delegates to createRegistry, whose
 * branches differ only in how owner is cast before the null check: as ListenerModule for 0 and 1,
 * as GameDefinition otherwise.
 */
package app.module;

import java.util.Objects;
import app.registry.ListenerRegistry;

public final class ModuleSetProvider implements javax.inject.Provider {
  public final int locationHash;

  public ModuleSetProvider(Object owner, int locationHash) {
    this.locationHash = locationHash;
    this.owner = owner;
  }

  public final Object owner;

  @Override
  public Object get() {
    switch(locationHash) {
    case 0:
      return createRegistry();

    case 1:
      return createRegistry();

    default:
      return createRegistry();
    }
  }

  public ListenerRegistry createRegistry() {
    switch(locationHash) {
    case 0:
      Objects.requireNonNull((app.module.ListenerModule) owner);
      return new ListenerRegistry<>();

    case 1:
      Objects.requireNonNull((app.module.ListenerModule) owner);
      return new ListenerRegistry<>();

    default:
      // An owner of the wrong type for its locationHash fails here with ClassCastException.
      Objects.requireNonNull((app.module.GameDefinition) owner);
      return new ListenerRegistry<>();
    }
  }
}
