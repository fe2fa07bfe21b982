/*
 * Resolves session-level objects from one delegate provider by providerId. Ids 0 to 3 cast the
 * delegate's value to the expected type, require it and module to be non-null, and return it
 * unchanged; any other id treats the delegate as a GameControllerFactory and returns a new
 * RandomPlayerScript around a controller drawn from it. A delegate of the wrong type for the id
 * throws ClassCastException, and the delegate runs before module is checked.
 */
package app.di;

import java.util.Objects;

import app.menu2.StaticMenuItemSource;
import options.LevelSelector;

public final class SessionProviderFactory implements javax.inject.Provider {
  public final int providerId;
  public final GameComponent module;
  /**
   * Read once per get() call; the id decides which type it must yield.
   */
  public final javax.inject.Provider provider;

  public SessionProviderFactory(GameComponent module, javax.inject.Provider provider, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        GameComponent module = this.module;
        StaticMenuItemSource menuItems = (StaticMenuItemSource) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(menuItems, "Cannot return null from a non-@Nullable @Provides method");
        return menuItems;
      }
      case 1: {
        GameComponent module = this.module;
        LevelSelector levelSelector = (LevelSelector) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(levelSelector, "Cannot return null from a non-@Nullable @Provides method");
        return levelSelector;
      }
      case 2: {
        GameComponent module = this.module;
        SidePanelPresenter presenter = (SidePanelPresenter) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
      }
      case 3: {
        GameComponent module = this.module;
        RenlenorBoardModel boardModel = (RenlenorBoardModel) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(boardModel, "Cannot return null from a non-@Nullable @Provides method");
        return boardModel;
      }
      default: {
        GameComponent module = this.module;
        GameControllerFactory controllerFactory = (GameControllerFactory) provider.get();
        Objects.requireNonNull(module);
        // Each call takes a new controller from the factory's provider, checks it is not null and
        // wraps it in a new RandomPlayerScript, so calls never share a session. A null
        // controllerFactory throws at this field access.
        GameController controller = controllerFactory.controllerProvider.get();
        GameControllerFactory.checkNotNull(controller, 1);
        // Every script built here receives false as its second argument.
        return new RandomPlayerScript(controller, false);
      }
    }
  }
}
