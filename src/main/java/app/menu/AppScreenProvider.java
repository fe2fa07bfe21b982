/*
 * Supplies main-menu screen factories to the injector. The constructor stores twenty-three
 * providers, one per dependency, and each get() call wraps all of them in a fresh
 * MainMenuScreenFactory. None of the providers is resolved here; each is passed on unopened, so
 * the objects behind them are only obtained when the factory asks for them. Because the class
 * implements the raw Provider type, get() is declared to return Object and a caller has to cast
 * the result.
 */
package app.menu;

import app.billing.Entitlement;
import app.board.DisplayOptions;
import app.catalog.GameStateStore;
import app.difficulty.DifficultyList;
import app.event.AppEvent;
import app.event.EventListener;
import javax.inject.Provider;
import app.purchase.PurchaseState;
import app.launcher.PlayerMode;
import app.logging.LoggerFactory;
import app.platform.Platform;
import app.actions.MenuActions;
import app.rating.UiBuilder;
import games.helper.GameService;
import app.share.Eligibility;
import localization.LocalizedStrings;
import com.badlogic.gdx.pay.PurchaseManager;
import java.util.Locale;

/**
 * Every field is public and final and is set only in the constructor, so all factories returned by
 * get() share the same provider objects.
 */
public final class AppScreenProvider implements Provider {
    /**
     * Go by each field's declared type rather than its name: this one holds the LocalizedStrings
     * provider, databaseProvider supplies Platform, bankProvider supplies Entitlement, and so on
     * through the list.
     */
    public final Provider<LocalizedStrings> configProvider;

    public final Provider<UiBuilder> assetsProvider;

    public final Provider<Platform> databaseProvider;

    public final Provider<MenuActions> adapterProvider;

    public final Provider<PlayerMode> inputProvider;

    public final Provider<GameStateStore> soundProvider;

    public final Provider<LoggerFactory> spriteProvider;

    public final Provider<MainMenuScreen.EnabledFlag> mainMenuProvider;

    public final Provider<DisplayOptions> audioProvider;

    public final Provider<MainMenuScreen.PaidFlag> boardProvider;

    public final Provider<MainMenuScreen.ToggleFlag> boardSettingsProvider;

    public final Provider<MainMenuScreen.ActionFlag> themeProvider;

    public final Provider<BoardContext> screenProvider;

    public final Provider<GameBridge> listenerProvider;

    public final Provider<DifficultyList> settingsProvider;

    public final Provider<IntValue> dialogProvider;

    public final Provider<Entitlement> bankProvider;

    public final Provider<PurchaseState> languageProvider;

    public final Provider<EventListener<AppEvent>> purchaseProvider;

    public final Provider<Eligibility> timerProvider;

    public final Provider<PurchaseManager> purchaseManagerProvider;

    public final Provider<GameService> promptProvider;

    public final Provider<Locale> localeProvider;

    /**
     * No null checks are made here, unlike in MoreAppsScreenFactory. A null provider is stored as
     * is and handed on by get().
     */
    public AppScreenProvider(Provider<LocalizedStrings> configProvider, 
    Provider<UiBuilder> assetsProvider, 
    Provider<Platform> databaseProvider, 
    Provider<MenuActions> adapterProvider, 
    Provider<PlayerMode> inputProvider, 
    Provider<GameStateStore> soundProvider, 
    Provider<LoggerFactory> spriteProvider, 
    Provider<MainMenuScreen.EnabledFlag> mainMenuProvider, 
    Provider<DisplayOptions> audioProvider, 
    Provider<MainMenuScreen.PaidFlag> boardProvider, 
    Provider<MainMenuScreen.ToggleFlag> boardSettingsProvider, 
    Provider<MainMenuScreen.ActionFlag> themeProvider, 
    Provider<BoardContext> screenProvider, 
    Provider<GameBridge> listenerProvider, 
    Provider<DifficultyList> settingsProvider, 
    Provider<IntValue> dialogProvider, 
    Provider<Entitlement> bankProvider, 
    Provider<PurchaseState> languageProvider, 
    Provider<EventListener<AppEvent>> purchaseProvider, 
    Provider<Eligibility> timerProvider, 
    Provider<PurchaseManager> purchaseManagerProvider, 
    Provider<GameService> promptProvider, 
    Provider<Locale> localeProvider) {this.configProvider = configProvider;
        this.assetsProvider = assetsProvider;
        this.databaseProvider = databaseProvider;
        this.adapterProvider = adapterProvider;
        this.inputProvider = inputProvider;
        this.soundProvider = soundProvider;
        this.spriteProvider = spriteProvider;
        this.mainMenuProvider = mainMenuProvider;
        this.audioProvider = audioProvider;
        this.boardProvider = boardProvider;
        this.boardSettingsProvider = boardSettingsProvider;
        this.themeProvider = themeProvider;
        this.screenProvider = screenProvider;
        this.listenerProvider = listenerProvider;
        this.settingsProvider = settingsProvider;
        this.dialogProvider = dialogProvider;
        this.bankProvider = bankProvider;
        this.languageProvider = languageProvider;
        this.purchaseProvider = purchaseProvider;
        this.timerProvider = timerProvider;
        this.purchaseManagerProvider = purchaseManagerProvider;
        this.promptProvider = promptProvider;
        this.localeProvider = localeProvider;
    }

    /**
     * Nothing is cached: two calls give two distinct factory objects built over the same
     * providers.
     */
    @Override
    public Object get() {
        // The arguments follow the field declaration order, which is also the constructor's
        // parameter order. This order must match MainMenuScreenFactory's constructor, so a new
        // dependency has to go in at the same position in the fields, the constructor and this
        // call.
        return new MainMenuScreenFactory(
            this.configProvider,
        this.assetsProvider,
        this.databaseProvider,
        this.adapterProvider,
        this.inputProvider,
        this.soundProvider,
        this.spriteProvider,
        this.mainMenuProvider,
        this.audioProvider,
        this.boardProvider,
        this.boardSettingsProvider,
        this.themeProvider,
        this.screenProvider,
        this.listenerProvider,
        this.settingsProvider,
        this.dialogProvider,
        this.bankProvider,
        this.languageProvider,
        this.purchaseProvider,
        this.timerProvider,
        this.purchaseManagerProvider,
        this.promptProvider,
        this.localeProvider    );
    }
}
