/*
 * Builds MainMenuScreen instances from injected providers. The constructor null-checks and stores
 * one provider per injected screen dependency. create then asks each provider for a value and
 * passes those values to the screen constructor, followed by the caller's presenter and bounds.
 * Only the providers themselves are checked for null here, not the values they return.
 */
package app.menu;

import app.board.DisplayOptions;
import app.catalog.GameStateStore;
import app.actions.MenuActions;
import app.event.AppEvent;
import app.event.EventListener;
import app.difficulty.DifficultyList;
import localization.LocalizedStrings;
import app.launcher.PlayerMode;
import app.logging.LoggerFactory;
import games.helper.GameService;
import app.platform.Platform;
import app.purchase.PurchaseState;
import app.rating.UiBuilder;
import app.share.Eligibility;
import app.billing.Entitlement;
import app.text.Formats;
import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;
import app.prompt.PromptPresenter;
import geometry.Bounds;

public final class MainMenuScreenFactory {

	/**
	 * Field names do not match what the fields supply, so go by each Provider's type: for example
	 * skinProvider yields MenuActions, and localeProvider yields PlayerMode.
	 */
	public final javax.inject.Provider<LocalizedStrings> screenProvider;
	public final javax.inject.Provider<UiBuilder> bundleProvider;
	public final javax.inject.Provider<Platform> platformProvider;
	public final javax.inject.Provider<MenuActions> skinProvider;
	public final javax.inject.Provider<PlayerMode> localeProvider;
	public final javax.inject.Provider<GameStateStore> purchaseProvider;
	public final javax.inject.Provider<MainMenuScreen.EnabledFlag> imageProvider;
	public final javax.inject.Provider<DisplayOptions> storeProvider;
	public final javax.inject.Provider<MainMenuScreen.PaidFlag> flagProvider;
	public final javax.inject.Provider<MainMenuScreen.ToggleFlag> toggleProvider;
	public final javax.inject.Provider<MainMenuScreen.ActionFlag> actionProvider;
	public final javax.inject.Provider<BoardContext> modeProvider;
	public final javax.inject.Provider<GameService> themeProvider;
	public final javax.inject.Provider<Locale> localeProviderTwo;
	public final javax.inject.Provider<LoggerFactory> loggerProvider;
	public final javax.inject.Provider<GameBridge> settingsProvider;
	public final javax.inject.Provider<DifficultyList> playerProvider;
	public final javax.inject.Provider<IntValue> stateProvider;
	public final javax.inject.Provider<Entitlement> textureProvider;
	public final javax.inject.Provider<PurchaseState> adProvider;
	public final javax.inject.Provider<EventListener<AppEvent>> eventProvider;
	public final javax.inject.Provider<Eligibility> viewProvider;
	public final javax.inject.Provider<PurchaseManager> managerProvider;

	/**
	 * Parameter order here differs from both the field order and the screen constructor's order,
	 * so adding a dependency means updating this list, its requireArg index and the argument
	 * position in create.
	 */
	public MainMenuScreenFactory(javax.inject.Provider<LocalizedStrings> screenProvider
			, javax.inject.Provider<UiBuilder> bundleProvider
			, javax.inject.Provider<Platform> platformProvider
			, javax.inject.Provider<MenuActions> skinProvider
			, javax.inject.Provider<PlayerMode> localeProvider
			, javax.inject.Provider<GameStateStore> purchaseProvider
			, javax.inject.Provider<LoggerFactory> loggerProvider
			, javax.inject.Provider<MainMenuScreen.EnabledFlag> imageProvider
			, javax.inject.Provider<DisplayOptions> storeProvider
			, javax.inject.Provider<MainMenuScreen.PaidFlag> flagProvider
			, javax.inject.Provider<MainMenuScreen.ToggleFlag> toggleProvider
			, javax.inject.Provider<MainMenuScreen.ActionFlag> actionProvider
			, javax.inject.Provider<BoardContext> modeProvider
			, javax.inject.Provider<GameBridge> settingsProvider
			, javax.inject.Provider<DifficultyList> playerProvider
			, javax.inject.Provider<IntValue> stateProvider
			, javax.inject.Provider<Entitlement> textureProvider
			, javax.inject.Provider<PurchaseState> adProvider
			, javax.inject.Provider<EventListener<AppEvent>> eventProvider
			, javax.inject.Provider<Eligibility> viewProvider
			, javax.inject.Provider<PurchaseManager> managerProvider
			, javax.inject.Provider<GameService> themeProvider
			, javax.inject.Provider<Locale> localeProviderTwo) {
		// Indexes count this constructor's parameters from 1, so a null platformProvider fails
		// with index 3 and a null localeProviderTwo with index 23.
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
	 * Builds the main menu for the presenter, laid out for the bounds.
	 */
	public MainMenuScreen create(PromptPresenter presenter, Bounds bounds) {
		// Every call fetches from all 23 providers again. The last two values are ordered to match
		// the screen's Locale then GameService parameters, which is the reverse of this
		// constructor's order.
		return new MainMenuScreen(screenProvider.get(), bundleProvider.get(), platformProvider.get(),
				skinProvider.get(), localeProvider.get(), purchaseProvider.get(), loggerProvider.get(),
				imageProvider.get(), storeProvider.get(), flagProvider.get(), toggleProvider.get(),
				actionProvider.get(), modeProvider.get(), settingsProvider.get(), playerProvider.get(),
				stateProvider.get(), textureProvider.get(), adProvider.get(), eventProvider.get(),
				viewProvider.get(), managerProvider.get(), localeProviderTwo.get(), themeProvider.get(),
				presenter, bounds);
	}

	/**
	 * Returns its argument unchanged so it can wrap an assignment; a null argument throws
	 * NullPointerException with a message that Formats.format builds from the fixed text and the
	 * index b.
	 */
	public static <T> T requireArg(T a, int b) {
		if (a == null) {
			throw new NullPointerException(Formats.format("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", b));
		}
		return a;
	}

	/** The board stage's name for requireArg. */
	public static <T> T checkNotNull(T a, int b) { return requireArg(a, b); }
}
