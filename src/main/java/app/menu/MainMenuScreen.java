/*
 * Builds the main menu screen and supplies its three MenuSection parts: a header column of primary
 * buttons, a list of dialog options and a footer column of secondary buttons. The constructor
 * stores its injected services and creates each optional button only when its flag, platform or
 * purchase condition holds, leaving it null otherwise. It then validates and hands itself to
 * SectionLayouts.layoutSection, and resize repeats that with a new width. The header skips null
 * buttons and the footer re-tests the same flags, while getItems re-reads player mode, platform,
 * store and ad state on every call.
 */
package app.menu;

import app.board.DisplayOptions;
import callback.Callback;
import app.catalog.GameStateStore;
import app.actions.MenuActions;
import app.prompt.PromptPresenter;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.Subscription;
import app.difficulty.DifficultyList;
import localization.LocalizedStrings;
import app.launcher.PlayerMode;
import layout.Layouts;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.platform.Platform;
import app.purchase.PurchaseEvents;
import app.purchase.PurchaseState;
import app.rating.UiBuilder;
import geometry.Bounds;
import app.share.Eligibility;
import app.billing.Entitlement;
import app.text.Formats;
import ui.Button2;
import app.widget.ButtonUtils;
import com.badlogic.gdx.pay.PurchaseManager;
import games.helper.GameService;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class MainMenuScreen extends BaseScreen implements MenuSection {

	/**
	 * Width of the last bounds laid out, set in the constructor and in resize, and used as the
	 * column width for the header and footer.
	 */
	public float scale;
	public final UiBuilder uiFactory;
	public final TextButton trailingButton;
	public final Button2 toggleButton;
	public final Button2 paidButton;
	public final Button2 actionButton;
	public final Button2 modeButton;
	public final PlayerMode playerCount;
	public final GameStateStore license;
	public final Platform platform;
	public final MenuActions menuActions;

	public final Eligibility adState;
	public final Entitlement storeFlag;
	public final PurchaseState purchaseState;
	public final EventListener<AppEvent> eventBus;
	public final PurchaseManager purchaseManager;
	public final EnabledFlag flagHolder;
	public final PaidFlag extraTwo;
	public final DisplayOptions settings;
	public final LocalizedStrings strings;
	public final PromptPresenter presenter;
	public final ToggleFlag extraOne;
	public final ActionFlag actionFlag;
	public final Locale locale;
	public final Logger logger;
	public final BoardContext boardContext;
	public final DifficultyList playerList;
	public final GameService gameService;
	public MainMenuScreen(
			@Provided LocalizedStrings strings,
			@Provided UiBuilder uiBuilder,
			@Provided Platform platform,
			@Provided MenuActions menuActions,
			@Provided PlayerMode playerCount,
			@Provided GameStateStore license,
			@Provided LoggerFactory loggerFactory,
			@Provided EnabledFlag flagHolder,
			@Provided DisplayOptions settings,
			@Provided PaidFlag extraTwo,
			@Provided ToggleFlag extraOne,
			@Provided ActionFlag actionFlag,
			@Provided BoardContext boardContext,
			@Provided GameBridge gameBridge,
			@Provided DifficultyList playerList,
			@Provided IntValue intValue,
			@Provided Entitlement storeFlag,
			@Provided PurchaseState purchaseState,
			@Provided EventListener<AppEvent> eventBus,
			@Provided Eligibility adState,
			@Provided PurchaseManager purchaseManager,
			@Provided Locale locale,
			@Provided GameService gameService,
			PromptPresenter presenter,
			Bounds bounds) {
		this.license = license;
		this.extraOne = extraOne;
		this.extraTwo = extraTwo;
		this.boardContext = boardContext;
		this.playerList = playerList;
		this.actionFlag = actionFlag;
		this.uiFactory = uiBuilder;
		this.logger = loggerFactory.create(MainMenuScreen.class);
		this.settings = settings;
		this.presenter = presenter;
		this.strings = strings;
		this.playerCount = playerCount;
		this.flagHolder = flagHolder;
		this.platform = platform;
		this.menuActions = menuActions;
		this.purchaseState = purchaseState;
		this.eventBus = eventBus;
		this.purchaseManager = purchaseManager;
		this.gameService = gameService;
		// Built once and reused as the last header button on every getHeader call.
		trailingButton = uiBuilder.createPrimaryButton(b.a_2.a(16), new DeferredAction(presenter, 2));

		this.adState = adState;
		this.storeFlag = storeFlag;
		scale = bounds.width;
		this.locale = locale;
		// The action button exists only when the action flag is on and the ad state reports
		// unavailable; desktop gets a secondary button with a purchase task, other platforms a
		// primary button with a store command.
		if (actionFlag.enabled && !adState.isAvailable()) {
			this.actionButton = (platform.isDesktop() ? uiBuilder.createSecondaryButton(b.a_2.a(11), new PurchaseTask(this, 2)) : uiBuilder.createPrimaryButton(b.a_2.a(11), new StoreCommand(this, 1)));
		} else {
			actionButton = null;
		}

		this.toggleButton = extraOne.enabled ? uiBuilder.createPrimaryButton(b.a_2.a(27)
				, new app.campaign.DeferredAction(this, 8)
		) : null;
		this.paidButton = extraTwo.enabled ? uiBuilder.createPrimaryButton(b.a_2.a(28)
				, new Callback(gameBridge, 12)) : null;
		// Only an int value of exactly 3 adds the mode button; any other value leaves modeButton
		// null, and getHeader then skips it.
		boolean showModeButton = intValue.value == 3;
		this.modeButton = showModeButton ? uiBuilder.createPrimaryButton(b.a_2.a(43)
				, new ScreenAction(this, 2)): null;

		// Every field read by the header, items and footer is assigned above, before the screen
		// passes itself to layoutSection.
		validate();

		SectionLayouts.layoutSection(this, this, scale = bounds.width, uiBuilder);
	}

	@Override
	public Table getHeader() {
		// A new first button is made on each call and marked as the default focus.
		Button2 firstButton = uiFactory.createPrimaryButton(b.a_2.a(4), new DeferredAction(presenter, 1));
		firstButton.focusLinks.defaultFocus = true;
		List<TextButton> buttons = new ArrayList<>();
		buttons.add(firstButton);
		// Header order is the first button, then the action button if built, a further button on
		// non-mobile platforms, the mode button if built, and last the shared trailing button.
		if (actionButton != null) buttons.add(actionButton);
		if (!platform.isMobile()) buttons.add(uiFactory.createPrimaryButton(b.a_2.a(30), new NotificationAction(presenter, 1)));
		if (modeButton != null) buttons.add(modeButton);
        buttons.add(trailingButton);
		Table layout = Layouts.column(scale, 150, buttons);
		// Enables every button in the column, including the reused trailing, action and mode
		// buttons.
		ButtonUtils.setEnabledAll(buttons, true);
		return layout;
	}

	@Override
	public List<DialogOption> getItems() {
		List<DialogOption> result = new ArrayList<>();
		// New Game is left out only when the mode is one player and the difficulty list holds
		// exactly one entry; one player with two entries still shows it.
		if (!(
				this.playerCount == PlayerMode.ONE_PLAYER &&
						playerList.entries.size() == 1
				)) result.add(new DialogOption(strings.get("board_common", "New Game"), new StoreCommand(this, 0)));

		result.add(new DialogOption(strings.get("board_common", "Save Game"), new ControllerAction(presenter, 1)));
		result.add(new DialogOption(strings.get("board_common", "Load Game"), new DelayedAction(presenter, 1)));
		// Play Online needs both a mode other than one player and the HTML platform.
		if (playerCount != PlayerMode.ONE_PLAYER && platform == Platform.HTML) result.add(new DialogOption(strings.get("board_common", "Play Online"), new ScreenAction(this, 0)));
		if (platform == Platform.IOS && storeFlag.isActive() && !purchaseState.isOwned()) result.add(new DialogOption(strings.get("board_common", "Restore IAPs"), new PurchaseTask(this, 0)));

		// The hint option's label is the delay text for settings.delayMs, looked up in the
		// board_common strings.
		if (settings.showHints) result.add(new DialogOption(strings.get("board_common", Formats.delayText(settings.delayMs))
				, new ButtonAction(presenter, 1)));
		// This option needs the ad state to be unavailable and either a PAID license or a platform
		// other than OSX: OSX with an unpaid license gets no entry, while OSX with PAID does.
		if ((license == GameStateStore.PAID || platform != Platform.OSX) && !adState.isAvailable()) {
			result.add(new DialogOption(strings.get("board_common", b.a_2.a(37))
					, new ControllerAction(presenter, 2)
					, true));
		}
		return result;
	}

	@Override
	public Table getFooter() {
		List<Button2> buttons = new ArrayList<>();
		buttons.add(uiFactory.createSecondaryButton(b.a_2.a(34), new Callback(this, 10)));
		buttons.add(uiFactory.createSecondaryButton(b.a_2.a(1), new ScreenAction(this, 1)));
		// paidButton and toggleButton were built under these same flags, so neither is null when
		// added.
		if (extraTwo.enabled) buttons.add(paidButton);
		if (extraOne.enabled) buttons.add(toggleButton);
		if (storeFlag.isActive() && !purchaseState.isOwned()) {
			Button2 storeButton = uiFactory.createSecondaryButton(b.a_2.a(7), new PurchaseTask(this, 1));
			// Each footer build that meets the store condition subscribes a new CHANGED listener
			// tied to that build's own store button.
			eventBus.subscribe(new Subscription(PurchaseEvents.CHANGED, new app.campaign.DeferredAction(storeButton, 7)));
			buttons.add(storeButton);
		}
		// the last button is always built, but only shown when the ad state is unavailable
		Button2 lastButton = uiFactory.createSecondaryButton(b.a_2.a(15), new Callback(menuActions, 11));
		if (!adState.isAvailable()) buttons.add(lastButton);
		Table layout = Layouts.column(scale, 150, buttons);
		ButtonUtils.setEnabledAll(buttons, true);
		return layout;
	}

	@Override
	public void resize(Bounds bounds) {
		validate();
		// The width is assigned to scale while the arguments are evaluated, so scale already holds
		// the new width when layoutSection runs.
		SectionLayouts.layoutSection(this, this, scale = bounds.width, uiFactory);
	}

	@Override
	public String getSubtitle() {
		return null;
	}

	@Override
	public boolean isOverlay() {
		return false;
	}

	@Override
	public String getName() {
		return "Menu";
	}

	@Override
	public void dispose() {
	}

	/**
	 * Immutable switch for the paid footer button; PaidFlagProvider turns it on only for a PAID
	 * game state.
	 */
	public static final class PaidFlag {
		public final boolean enabled;

		public PaidFlag(boolean enabled) {
			this.enabled = enabled;
		}
	}

	/**
	 * Immutable switch for the footer toggle button.
	 */
	public static final class ToggleFlag {
		public final boolean enabled;
		public ToggleFlag(boolean enabled) {
			this.enabled = enabled;
		}
	}

	/**
	 * Immutable switch for the header action button, held together with a Runnable.
	 */
	public static final class ActionFlag {
		public final boolean enabled;
		public final Runnable action;
		public ActionFlag(boolean enabled, Runnable action) {
			this.enabled = enabled;
			this.action = action;
		}
	}

	/**
	 * Immutable boolean holder, injected into the screen as flagHolder.
	 */
	public static class EnabledFlag {
		public final boolean enabled;

		public EnabledFlag(boolean enabled) {
			this.enabled = enabled;
		}
	}

	public static final int NONE = 0;
}
