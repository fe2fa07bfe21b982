/*
 * Builds a MainMenuScreen.ActionFlag set to true, holding a FallbackAction made from the
 * SettingsReader from provider and the number 6, after checking that the module is non-null. A new
 * flag and action are made on each get call.
 */
package app.module;

import app.share.SettingsReader;
import java.util.Objects;
import app.menu.MainMenuScreen;
import app.actions.FallbackAction;

public final class ServerProvider implements javax.inject.Provider {
  public ServerProvider(app.module.ListenerModule module, javax.inject.Provider<SettingsReader> provider) {
    this.module = module;
    this.provider = provider;
  }

  public final app.module.ListenerModule module;

  public final javax.inject.Provider<SettingsReader> provider;

  @Override
  public Object get() {
    app.module.ListenerModule module = this.module;
    SettingsReader reader = provider.get();
    Objects.requireNonNull(module);
    FallbackAction action = new FallbackAction(reader, 6);
    return new MainMenuScreen.ActionFlag(true, action);
  }
}
