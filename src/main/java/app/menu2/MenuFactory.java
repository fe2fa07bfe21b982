package app.menu2;

import app.launcher.ActionTask;
import app.action.DeferredAction;
import app.board.DisplayOptions;
import app.callback.ResultCallback2;
import app.di2.OsItemAction;
import app.event.AppEvent;
import app.event.EventListener;
import app.menu.ConfigStore;
import app.platform.Platform;
import app.prompt.InputState;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.share.Analytics;
import app.share.InputRouter;
import app.share.ShareTarget;
import app.share.ShareTargets;

import java.util.concurrent.Executor;

/**
 * Builds menu items whose actions are wired to the injected collaborators.
 */
public final class MenuFactory {

    public final Executor executor;
    public final ConfigStore replayOption;
    public final ListenerRegistry<PromptPresenter> presenters;
    public final EventListener<AppEvent> eventBus;
    public final DisplayOptions uiTheme;
    public final InputState inputState;
    public final InputRouter inputRouter;
    public final Analytics analytics;
    public final MenuItemSupplier menuItemSource;
    public final MenuItemSource defaultMenuItemSource;
    public final MenuAction closeAction;
    /** The Play menu's extra entry: off until the graph that builds the menu model sets one. */
    public ExtraOption extraOption = new ExtraOption(false, null);
    /** The other apps the Store menu offers; set by the graph that builds the menu model. */
    public ShareTargets shareTargetSource;

    public MenuFactory(Executor executor,
                       ConfigStore replayOption,
                       ListenerRegistry<PromptPresenter> presenters,
                       EventListener<AppEvent> eventBus,
                       DisplayOptions uiTheme,
                       InputState inputState,
                       InputRouter inputRouter,
                       Analytics analytics,
                       MenuItemSupplier menuItemSource,
                       MenuItemSource defaultMenuItemSource,
                       MenuAction closeAction) {
        this.executor = executor;
        this.replayOption = replayOption;
        this.presenters = presenters;
        this.eventBus = eventBus;
        this.uiTheme = uiTheme;
        this.inputState = inputState;
        this.inputRouter = inputRouter;
        this.analytics = analytics;
        this.menuItemSource = menuItemSource;
        this.defaultMenuItemSource = defaultMenuItemSource;
        this.closeAction = closeAction;
    }

    /**
     * A null key gives an item with no shortcut, which MenuKeyHandler skips. The action is
     * deferred through eventBus rather than run directly.
     */
    public MenuItem createMenuItem(String displayName, Character key, ResultCallback2<PromptPresenter> seat) {
        return MenuItem.createWithKey(displayName, key, new DeferredAction(eventBus,
                new ActionTask(this, seat, 2), 5));
    }

    /**
     * The menu model's name for createMenuItem.
     */
    public MenuItem createItem(String displayName, Character key, ResultCallback2<PromptPresenter> seat) {
        return createMenuItem(displayName, key, seat);
    }

    /**
     * The menu model's name for createOsItem.
     */
    public MenuItem createStoreItem(Platform osPlatform, ShareTarget osIntent) {
        return createOsItem(osPlatform, osIntent);
    }

    public MenuItem createOsItem(Platform osPlatform, ShareTarget osIntent) {
        // Only OSX is labelled "Mac"; every other platform value, null included, is shown as
        // "iPhone".
        final String displayType = osPlatform == Platform.OSX ? "Mac" : "iPhone";
        // For example, OSX with a target named "Notes" gives "Mac: Notes".
        final String displayName = displayType + ": " + osIntent.name;
        // OS items never carry a key binding, so they cannot be triggered from the keyboard.
        return MenuItem.create(displayName, null, new OsItemAction(this, osIntent, osPlatform, 2));
    }

    /** An optional menu entry: whether it is shown and the name it is labelled with. */
    public static final class ExtraOption {
        public final boolean enabled;
        public final String name;

        public ExtraOption(boolean enabled, String name) {
            this.enabled = enabled;
            this.name = name;
        }
    }
}
