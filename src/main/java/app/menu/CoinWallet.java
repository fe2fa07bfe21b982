/*
 * Keeps the player's coin balance in memory, writes it to preferences under "coin_balance" and
 * publishes a balance-change event after each purchase or grant. A purchase records the item as a
 * profile flag and deducts coins at once. A coin grant runs as a task on the executor. Balance and
 * out-of-funds messages go to the current prompt presenter, each followed by an offer to share the
 * game for coins.
 */
package app.menu;

import app.callback.EventCallback;
import app.event.AppEvent;
import app.event.CoinBalanceChangedEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.Subscription;
import app.catalog.GameRules;
import app.catalog.GameStateStore;
import app.launcher.TypeFilter;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.share.Eligibility;
import app.share.SettingsReader;
import app.profile.UserProfile;
import com.badlogic.gdx.Preferences;

import java.util.concurrent.Executor;

public class CoinWallet implements GameBridge {
    public final SettingsReader settingsReader;
    public final GameRules game;
    public final UserProfile profile;
    public final EventListener<AppEvent> balanceEvents;
    public final ListenerRegistry<PromptPresenter> listeners;
    public final Executor executor;
    public final GameStateStore stateStore;
    public final Eligibility eligibility;

    /**
     * Not assigned in the constructor, so it must be set before buyItem or an AddCoinsTask runs,
     * because both write the balance to it.
     */
    public Preferences prefs;

    public int coinBalance;

    public CoinWallet(final GameRules rules,
               final EventListener<Lifecycle> lifecycleEvents,
               final SettingsReader settingsReader,
               final UserProfile profile,
               final EventListener<AppEvent> bus,
               final ListenerRegistry<PromptPresenter> prompts,
               final Executor executor,
               final GameStateStore stateStore,
               final Eligibility eligibility) {
        this.game = rules;
        this.settingsReader = settingsReader;
        this.profile = profile;
        this.balanceEvents = bus;
        this.listeners = prompts;
        this.executor = executor;
        this.stateStore = stateStore;
        this.eligibility = eligibility;
        // Registers for lifecycle events that pass the STARTED filter, with a callback built from
        // this wallet and the value 3.
        lifecycleEvents.subscribe(new Subscription(TypeFilter.STARTED, new EventCallback(this, 3)));
    }

    @Override
    public int getCoinBalance() {
        return coinBalance;
    }

    @Override
    public void showBalance() {
        showShareOffer("Your current game coin balance is " + coinBalance + ".");
    }

    @Override
    public boolean ownsItem(String itemId) {
        // Ownership is kept in the profile, not in this class: item "sword" counts as owned once
        // the flag "citem_sword" is set.
        return profile.hasFlag("citem_" + itemId);
    }

    @Override
    public void showNotEnoughCoins() {
        showShareOffer("Sorry, you do not have enough game coins\nfor this purchase!\n");
    }

    @Override
    public void addCoins() {
        // The 1000 coins are added when the executor runs the task, so the balance may still be
        // unchanged when this method returns.
        executor.execute(new AddCoinsTask(this, 1000));
    }

    @Override
    public boolean buyItem(final String itemId, final int priceCoins) {
        try {
            // An item already owned succeeds without charging. A balance equal to the price is
            // enough: 50 coins buy a 50-coin item and leave 0.
            if (ownsItem(itemId)) return true;
            if (coinBalance < priceCoins) return false;
            final int old = coinBalance;
            coinBalance -= priceCoins;
            profile.setFlag("citem_" + itemId);
            prefs.putInteger("coin_balance", coinBalance);
            prefs.flush();
            // Example: a balance of 120 and a price of 50 leave 70 and publish old 120, new 70.
            balanceEvents.publish(new CoinBalanceChangedEvent(old, coinBalance));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public final void showShareOffer(final String message) {
        listeners
                .current()
                .showConfirm(
                        message + "\nWould you like to share the game\nto earn 5 free game coins?",
                        new ShareCoinsTask(this, 5));
    }
}
