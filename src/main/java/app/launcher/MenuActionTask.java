/*
 * Runs one of three menu actions selected by kind, casting three untyped arguments per kind. Kind
 * 0 subscribes the launcher's banner setup to the start event, kind 1 carries out the chosen
 * reward action, and any other kind dispatches click and selection events before starting a game
 * of the configured type.
 */
package app.launcher;

import app.di2.AppDependencies;
import app.event.AppEvent;
import app.event.BuyPremiumEvent;
import app.event.EventListener;
import app.event.MenuSelectionEvent;
import app.event.RewardPromptEvent;
import app.event.ShareEvent;
import app.event.Subscription;
import app.event.UiClickEvent;
import app.event.WatchAdEvent;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.settings.SettingsHolder;

import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.settings.GameSettingsType;

import java.util.Objects;

public final class MenuActionTask implements Runnable {

  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public MenuActionTask(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        AndroidLauncher.LaunchController launcher = (AndroidLauncher.LaunchController) first;
        EventListener<AppEvent> listener = (EventListener<AppEvent>) second;
        AndroidLauncher activity = (AndroidLauncher) third;
        Objects.requireNonNull(launcher);
        ItemTypeFilter filter = ItemTypeFilter.START;
        ActionTask action = new ActionTask(
          launcher,
          activity,
          0
        );
        // The ActionTask runs whenever the listener delivers an event passing
        // ItemTypeFilter.START.
        listener.subscribe(new Subscription(
          filter,
          action
        ));
        break;
      }
      case 1: {
        AppDependencies dependencies = (AppDependencies) first;
        AppDependencies.RewardAction action = (AppDependencies.RewardAction) second;
        Runnable runnable = (Runnable) third;
        // Posted for every action; each branch then posts its own event and either runs runnable
        // or hands it to a service.
        dependencies.events.post(new RewardPromptEvent(10));
        if (action == AppDependencies.RewardAction.WATCH_AD) {
          dependencies.events.post(new WatchAdEvent(8));
          // Here runnable goes to the ad manager's show call instead of running at once.
          dependencies.adManager.show(runnable);
        } else if (action == AppDependencies.RewardAction.BUY_PREMIUM) {
          dependencies.events.post(new BuyPremiumEvent(7));
          // Premium users get the reward at once, as do users whose database entry is inactive.
          // Otherwise runnable is subscribed to the remove-ads purchase event before the purchase
          // starts, so it is in place when that event arrives.
          if (dependencies.adManager.isPremium()) {
            runnable.run();
          } else if (dependencies.database.isActive()) {
            EventListener<AppEvent> listener = dependencies.events;
            TypeFilter filter = TypeFilter.REMOVE_ADS_PURCHASED;
            listener.subscribe(new Subscription(
              filter,
              runnable
            ));
            try {
              dependencies.purchaseManager.purchaseRestore();
              dependencies.purchaseManager.purchase(dependencies.database.value);
            } catch (Throwable e) {
              e.getMessage();
            }
          } else {
            runnable.run();
          }
        } else if (action == AppDependencies.RewardAction.SHARE) {
          dependencies.events.post(new ShareEvent(8));
          dependencies.shareService.share(
            0L,
            null,
            null,
            runnable
          );
        }
        break;
      }
      default: {
        SettingsHolder launcher = (SettingsHolder) first;
        EventListener<AppEvent> listener = (EventListener<AppEvent>) second;
        ListenerRegistry listenerRegistry = (ListenerRegistry) third;
        GameSettingsType type = launcher
          .getSettings().getType();
        UiClickEvent event = new UiClickEvent();
        listener.dispatch(event);
        MenuSelectionEvent selectionEvent = new MenuSelectionEvent(6);
        listener.dispatch(selectionEvent);
        // Settings types other than these three start no game, though both events have already
        // been dispatched.
        if (type == GameSettingsType.ONE_PLAYER) {
          PromptPresenter callback = (PromptPresenter) listenerRegistry.get();
          callback.startOnePlayer();
        } else if (type == GameSettingsType.TWO_PLAYER) {
          PromptPresenter callback = (PromptPresenter) listenerRegistry.get();
          callback.startTwoPlayer();
        } else if (type == GameSettingsType.NETWORK) {
          PromptPresenter callback = (PromptPresenter) listenerRegistry.get();
          callback.startNetworkGame();
        }
        break;
      }
    }
  }
}
