/*
 * Supplies either a GameEventTracker from provider unchanged, for locationHash 0, or, for any
 * other value, a MenuDefinition built from the MenuFactory that provider returns. The menu has
 * three sections in order, Game, Play and Store, each a list of MenuItems assembled from the
 * factory's item sources, options and share targets. Optional items are added only when their
 * option is enabled or their source is non-empty, and each optional group after the first is
 * preceded by a separator.
 */
package app.module;

import app.share.Analytics;
import labels.StoreLabels;
import app.analytics.GameEventTracker;
import app.menu2.MenuDefinition;
import app.menu2.MenuFactory;
import app.menu2.MenuItem;
import app.menu2.MenuSection;
import app.platform.Platform;
import app.share.ShareTarget;
import app.util.AppResources;
import history.LoadAction;
import history.UndoAction;
import app.actions.FallbackAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import dismiss.Dismissal;
import commands.MenuAction;
import saving.SaveAction;

public final class MenuModelProviders implements javax.inject.Provider {
  public final int locationHash;

  public MenuModelProviders(app.module.ListenerModule module, javax.inject.Provider provider,
      int locationHash) {
    this.locationHash = locationHash;
    this.module = module;
    this.provider = provider;
  }

  public final app.module.ListenerModule module;

  public final javax.inject.Provider provider;

  @Override
  public Object get() {
    switch(locationHash) {
    case 0: {
      app.module.ListenerModule module = this.module;
      GameEventTracker tracker = (GameEventTracker) provider.get();
      Objects.requireNonNull(module);
      return Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      app.module.ListenerModule module = this.module;
      MenuFactory factory = (MenuFactory) provider.get();
      Objects.requireNonNull(module);
      Objects.requireNonNull(factory);
      // Game section: the factory's own items, a separator, Replay only when replayOption is
      // enabled, then Save and Load, each with a one-letter shortcut.
      ArrayList<MenuItem> gameItems = new ArrayList<>();
      gameItems.addAll(factory.menuItemSource.getItems());
      gameItems.add(MenuItem.separator());
      if (factory.replayOption.enabled) {
        gameItems.add(factory.createItem("Replay Game", Character.valueOf('R'), MenuAction.REPLAY));
      }
      gameItems.add(factory.createItem("Save Game", Character.valueOf('S'), SaveAction.INSTANCE));
      gameItems.add(factory.createItem("Load Game", Character.valueOf('L'), LoadAction.INSTANCE));
      MenuSection gameSection = new MenuSection("Game", gameItems);
      // Play section: Undo and Full Screen in every case; then the default source's items after a
      // separator when that list is non-empty; then the extra option, labelled through StoreLabels
      // with no shortcut, when it is enabled.
      ArrayList playItems = new ArrayList<>();
      playItems.add(factory.createItem("Undo", Character.valueOf('Z'), UndoAction.INSTANCE));
      playItems.add(factory.createItem("Full Screen", Character.valueOf('F'), new Dismissal(factory, 8)));
      List<MenuItem> extraPlayItems = factory.defaultMenuItemSource.getItems();
      if (!extraPlayItems.isEmpty()) {
        playItems.add(MenuItem.separator());
        playItems.addAll(extraPlayItems);
      }
      if (factory.extraOption.enabled) {
        playItems.add(MenuItem.separator());
        playItems.add(factory.createItem(StoreLabels.label(factory.extraOption.name), null, MenuAction.EXTRA));
      }
      MenuSection playSection = new MenuSection("Play", playItems);
      Platform ios = Platform.IOS;
      Platform osx = Platform.OSX;
      // Store section: a rating entry first, then for OSX and then iOS a separator followed by one
      // store item per share target, each block skipped when its list is empty; for example two
      // OSX targets and no iOS targets give rating, separator, two items.
      ArrayList<MenuItem> storeItems = new ArrayList<>();
      Analytics ratingPrompt = factory.analytics;
      Objects.requireNonNull(ratingPrompt);
      storeItems.add(MenuItem.create("Love this game? Please rate it.", null, new FallbackAction(ratingPrompt, 3)));
      List<ShareTarget> osxTargets = factory.shareTargetSource.forPlatform(osx);
      if (!osxTargets.isEmpty()) {
        storeItems.add(MenuItem.separator());
        for (ShareTarget target : osxTargets) {
          storeItems.add(factory.createStoreItem(osx, target));
        }
      }
      List<ShareTarget> iosTargets = factory.shareTargetSource.forPlatform(ios);
      if (!iosTargets.isEmpty()) {
        storeItems.add(MenuItem.separator());
        for (ShareTarget target : iosTargets) {
          storeItems.add(factory.createStoreItem(ios, target));
        }
      }
      List<MenuSection> sections = AppResources.listOf(gameSection, playSection, new MenuSection("Store", storeItems));
      return new MenuDefinition(sections);
    }
    }
  }
}
