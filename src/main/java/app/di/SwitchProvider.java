/*
 * Serves six bindings that need no delegate, picked by the index fixed at construction. Every
 * branch first checks that the module is not null. Indexes 0, 1, 2 and 5 build a new object on
 * every call, while 3 and 4 return shared INSTANCE values. Any index above 4 or below 0 falls to
 * the zoom config branch.
 */
package app.di;

import app.board.FixedZoomConfig;
import app.engine.Engine;
import app.menu.BoardBounds;
import app.share.ShareConfig;
import app.territory.TerritoryWorkerFactory;

import java.util.Objects;

public final class SwitchProvider implements javax.inject.Provider {
  public final int index;

  public final GameComponent module;

  public SwitchProvider(GameComponent module, int index) {
    this.index = index;
    this.module = module;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    switch (index) {
      case 0: // BoardBounds
      Objects.requireNonNull(module);
      return new BoardBounds(0);

      case 1: // Engine
      Objects.requireNonNull(module);
      return new Engine<>();

      case 2: // ShareConfig
      Objects.requireNonNull(module);
      // A new ShareConfig is built from these constant strings on every call.
      return new ShareConfig("https://games.example/", "com.example.renlenor", "org.example.renlenor", "YOUR_APP_STORE_ID",
          "YOUR_SECOND_APP_ID", "Renlenor", "The best classic Renlenor app for your device.",
          "https://images.example/renlenor-icon.png",
          "renlenor");

      case 3: // TerritoryViewModel
      Objects.requireNonNull(module);
      return TerritoryViewModel.INSTANCE;

      case 4: // TerritoryWorkerFactory
      Objects.requireNonNull(module);
      return TerritoryWorkerFactory.INSTANCE;

      default: // FixedZoomConfig
      Objects.requireNonNull(module);
      return new FixedZoomConfig(2.0F);
    }
  }
}
