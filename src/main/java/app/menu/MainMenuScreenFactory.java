package app.menu;

import app.board.DisplayOptions;
import app.catalog.GameStateStore;
import app.controller.MenuActions;
import app.event.AppEvent;
import app.event.EventListener;
import app.game.DifficultyList;
import app.i18n.LocalizedStrings;
import app.launcher.PlayerMode;
import app.logging.LoggerFactory;
import app.options.ThemeOptions;
import app.platform.Platform;
import app.purchase.PurchaseState;
import app.rating.UiBuilder;
import app.share.Eligibility;
import app.store.Entitlement;
import app.text.Formats;
import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Holds one provider per injected dependency. Each provider is checked for null here; none is
 * called.
 */
public final class MainMenuScreenFactory {

	public final qd.a_2<LocalizedStrings> screenProvider;
	public final qd.a_2<UiBuilder> bundleProvider;
	public final qd.a_2<Platform> platformProvider;
	public final qd.a_2<MenuActions> skinProvider;
	public final qd.a_2<PlayerMode> localeProvider;
	public final qd.a_2<GameStateStore> purchaseProvider;
	public final qd.a_2<MainMenuScreen.EnabledFlag> imageProvider;
	public final qd.a_2<DisplayOptions> storeProvider;
	public final qd.a_2<MainMenuScreen.PaidFlag> flagProvider;
	public final qd.a_2<MainMenuScreen.ToggleFlag> toggleProvider;
	public final qd.a_2<MainMenuScreen.ActionFlag> actionProvider;
	public final qd.a_2<BoardContext> modeProvider;
	public final qd.a_2<ThemeOptions> themeProvider;
	public final qd.a_2<Locale> localeProviderTwo;
	public final qd.a_2<LoggerFactory> loggerProvider;
	public final qd.a_2<GameBridge> settingsProvider;
	public final qd.a_2<DifficultyList> playerProvider;
	public final qd.a_2<IntValue> stateProvider;
	public final qd.a_2<Entitlement> textureProvider;
	public final qd.a_2<PurchaseState> adProvider;
	public final qd.a_2<EventListener<AppEvent>> eventProvider;
	public final qd.a_2<Eligibility> viewProvider;
	public final qd.a_2<PurchaseManager> managerProvider;

	/**
	 * Parameter order differs from field order. The index given to requireArg is the parameter's
	 * 1-based position, e.g. a null loggerProvider reports index 7 and a null localeProviderTwo
	 * reports 23.
	 */
	public MainMenuScreenFactory(qd.a_2<LocalizedStrings> screenProvider
			, qd.a_2<UiBuilder> bundleProvider
			, qd.a_2<Platform> platformProvider
			, qd.a_2<MenuActions> skinProvider
			, qd.a_2<PlayerMode> localeProvider
			, qd.a_2<GameStateStore> purchaseProvider
			, qd.a_2<LoggerFactory> loggerProvider
			, qd.a_2<MainMenuScreen.EnabledFlag> imageProvider
			, qd.a_2<DisplayOptions> storeProvider
			, qd.a_2<MainMenuScreen.PaidFlag> flagProvider
			, qd.a_2<MainMenuScreen.ToggleFlag> toggleProvider
			, qd.a_2<MainMenuScreen.ActionFlag> actionProvider
			, qd.a_2<BoardContext> modeProvider
			, qd.a_2<GameBridge> settingsProvider
			, qd.a_2<DifficultyList> playerProvider
			, qd.a_2<IntValue> stateProvider
			, qd.a_2<Entitlement> textureProvider
			, qd.a_2<PurchaseState> adProvider
			, qd.a_2<EventListener<AppEvent>> eventProvider
			, qd.a_2<Eligibility> viewProvider
			, qd.a_2<PurchaseManager> managerProvider
			, qd.a_2<ThemeOptions> themeProvider
			, qd.a_2<Locale> localeProviderTwo) {
		this.screenProvider = requireArg(screenProvider, 1);
		this.bundleProvider = requireArg(bundleProvider, 2);
		this.platformProvider = requireArg(platformProvider, 3);
		this.skinProvider = requireArg(skinProvider, 4);
		this.localeProvider = requireArg(localeProvider, 5);
		this.purchaseProvider = requireArg(purchaseProvider, 6);
		this.loggerProvider = requireArg(loggerProvider, 7);
		this.imageProvider = requireArg(imageProvider, 8);
		this.storeProvider = requireArg(storeProvider, 9);
		this.flagProvider = requireArg(flagProvider, 10);
		this.toggleProvider = requireArg(toggleProvider, 11);
		this.actionProvider = requireArg(actionProvider, 12);
		this.modeProvider = requireArg(modeProvider, 13);
		this.settingsProvider = requireArg(settingsProvider, 14);
		this.playerProvider = requireArg(playerProvider, 15);
		this.stateProvider = requireArg(stateProvider, 16);
		this.textureProvider = requireArg(textureProvider, 17);
		this.adProvider = requireArg(adProvider, 18);
		this.eventProvider = requireArg(eventProvider, 19);
		this.viewProvider = requireArg(viewProvider, 20);
		this.managerProvider = requireArg(managerProvider, 21);
		this.themeProvider = requireArg(themeProvider, 22);
		this.localeProviderTwo = requireArg(localeProviderTwo, 23);
	}

	/**
	 * Returns its argument unchanged so it can be assigned inline. A null argument throws
	 * NullPointerException whose message carries the index b.
	 */
	public static <T> T requireArg(T a, int b) {
		if (a == null) {
			throw new NullPointerException(Formats.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", b));
		}
		return a;
	}
}
