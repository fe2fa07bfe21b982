/*
 * Builds libGDX scene2d buttons, labels and scroll panes, styled from the shared palette and
 * button-style fields. Each actor it creates is wired into the event system so it can be restyled
 * later. A button or label reads its style and colour once through Provider objects, then hands
 * those same providers to subscriptions so later style and theme events can read them again. The
 * index-based provider classes in this package read this builder's fields and palette. The style
 * fields are public and mutable, and applyFontColors rewrites their font colours from the palette
 * state.
 */
package app.rating;

import actor.ActorHandle;

import bind.StageBinding;

import callback.Callback;

import app.campaign.ConfigDispatcher;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import javax.inject.Provider;

import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.Subscription;

import ui.focus.FocusStage;

import graphics.ColorUtil;

import input.ClickBridge;

import java.util.Objects;

import app.launcher.ActionTask;
import app.launcher.ItemTypeFilter;

import app.logging.Logger;
import app.logging.LoggerFactory;

import menu.StyleBinder;

import scope.ScopeEvent;

import app.share.Eligibility;
import app.share.SupportCheck;

import state.GameContext;
import state.PaletteState;

import localization.LocalizedStrings;

import style.StyleEvent;

import app.sync.Action;
import sync.ButtonAction;

import ui.Button2;
import ui.ButtonDefaults;
import ui.ButtonFeatures;

import app.registry.ListenerRegistry;

public final class UiBuilder {
    public final AssetManager assets;
    public final LocalizedStrings fonts;
    /**
     * Receives the ScopeEvent.RESET subscription of every button from createButton, which is a
     * separate listener from observers.
     */
    public final EventListener<AppEvent> registry;
    public final Eligibility settings;
    /**
     * Receives the constructor's INIT and THEME_CHANGED subscriptions, plus one StyleEvent
     * subscription per button and one THEME_CHANGED_2 subscription per label.
     */
    public final EventListener<Lifecycle> observers;
    public final ThemeSource theme;
    public final GameContext palette;
    public final Logger logger;
    /**
     * Takes the actors that addToStage posts when they are not yet on a stage.
     */
    public final ListenerRegistry<Stage> stageHolder;
    public final ActorHandle.Factory actorBinder;
    public Skin skin;
    /**
     * The style fields are read on each get() by ButtonStyleProvider, ComponentProvider and
     * ThemeProvider, and applyFontColors reassigns their font colours, so changes show up in later
     * lookups.
     */
    public TextButton.TextButtonStyle primaryButtonStyle;
    public TextButton.TextButtonStyle secondaryButtonStyle;
    public TextButton.TextButtonStyle tertiaryButtonStyle;
    public TextButton.TextButtonStyle disabledButtonStyle;
    public CheckBox.CheckBoxStyle checkBoxStyle;
    public SelectBox.SelectBoxStyle selectBoxStyle;
    public ScrollPane.ScrollPaneStyle scrollPaneStyle;
    /**
     * Side of a square button in a grid and the cell size handed to row builders, as the screens
     * that pass a literal use.
     */
    public int buttonSize = 150;
    /**
     * The fonts again, under the name the profile page reads them by.
     */
    public final LocalizedStrings styles;


    public UiBuilder(final LoggerFactory logFactory, final LocalizedStrings fonts, final AssetManager assets, final EventListener<AppEvent> registry, final Eligibility settings, final EventListener<Lifecycle> observers, final ThemeSource theme, final GameContext palette, final ButtonFeatures features, final SupportCheck support, final ActorHandle.Factory actorBinder, final ListenerRegistry<Stage> stageHolder) {
        this.logger = logFactory.getLogger(UiBuilder.class);
        this.fonts = fonts;
        this.styles = fonts;
        this.assets = assets;
        this.registry = registry;
        this.settings = settings;
        this.theme = theme;
        this.palette = palette;
        this.observers = observers;
        this.actorBinder = actorBinder;
        this.stageHolder = stageHolder;
        // Every construction adds this pair of subscriptions, so each UiBuilder instance registers
        // its own INIT and THEME_CHANGED handlers on observers.
        observers.register(new Subscription(ScopeEvent.INIT, new Action(this, 10)));
        observers.register(new Subscription(ItemTypeFilter.THEME_CHANGED, new Callback(this, 16)));

        // fontOverride is a static flag that is turned on only when both checks pass; nothing in
        // this class ever sets it back to false.
        if (support.isSupported() && settings.isAvailable()) {
            ButtonDefaults.fontOverride = true;
        }
    }

    public final void addToStage(final Actor actor) {
        // The cast requires the actor's stage, when there is one, to be a FocusStage, and any
        // other Stage type throws ClassCastException. A null stage passes the cast and takes the
        // else branch.
        final FocusStage stage = (FocusStage) actor.getStage();

        if (stage != null) {
            stage.addFocusable(actor);
        } else {
            this.stageHolder.post(new ConfigDispatcher(actor, 13));
        }
    }

    /**
     * Style and colour are read once here for the initial look. The providers themselves, not
     * these values, go to StyleBinder, so a StyleEvent can pull fresh values. The same ActorHandle
     * is also registered for ScopeEvent.RESET on registry. probe goes straight to the Button2
     * constructor and is null from both helper methods.
     */
    public final Button2 createButton(final String text, final Runnable nextAction, final Provider<TextButton.TextButtonStyle> componentProvider, final Provider<Integer> colorProvider, final Runnable probe) {
        final Button2 pBtn = new Button2(text, componentProvider.get(), probe);
        pBtn.addListener(new ClickBridge(new ButtonAction(this, pBtn, nextAction, 4)));
        pBtn.setColor(ColorUtil.toColor(colorProvider.get()));
        final ActorHandle member = this.actorBinder.bind(pBtn);
        this.observers.register(new Subscription(StyleEvent.INSTANCE, new StyleBinder(member, componentProvider, colorProvider, 1)));
        this.registry.register(new Subscription(ScopeEvent.RESET, new StageBinding(this, member, 13)));

        return pBtn;
    }


    /**
     * A plain button: the primary style.
     */
    public Button2 createButton(final String text, final Runnable nextAction) {
        return this.createPrimaryButton(text, nextAction);
    }

    /**
     * A button set apart from the plain ones: the secondary style.
     */
    public Button2 createAccentButton(final String text, final Runnable nextAction) {
        return this.createSecondaryButton(text, nextAction);
    }

    /**
     * The primary button style, read at call time (a style provider for createButton).
     */
    public TextButton.TextButtonStyle createPrimaryStyle() {
        return this.primaryButtonStyle;
    }

    /**
     * The primary button tint, read at call time (a colour provider for createButton).
     */
    public Integer createContentSize() {
        // A throwaway DimensionProvider with index 0 is built on every call, so the result is the
        // palette's secondary colour scaled by 10, recomputed each time.
        return (Integer) new DimensionProvider(this, 0).get();
    }

    public Button2 createPrimaryButton(final String text, final Runnable nextAction) {
        // DimensionProvider index 0 gives the scaled secondary colour, and ComponentProvider index
        // 0 gives primaryButtonStyle. Both providers are kept by createButton and re-read on
        // restyling.
        final Provider<Integer> colorProvider = new DimensionProvider(this, 0);
        final Provider<TextButton.TextButtonStyle> componentProvider = new ComponentProvider(this, 0);
        return this.createButton(text, nextAction, componentProvider, colorProvider, null);
    }

    public Button2 createSecondaryButton(final String text, final Runnable nextAction) {
        // Here ComponentProvider index 2 serves as the colour, the hint colour scaled by 30, while
        // ThemeProvider index 2 serves as the style, secondaryButtonStyle.
        final Provider<Integer> colorProvider = new ComponentProvider(this, 2);
        final Provider<TextButton.TextButtonStyle> componentProvider = new ThemeProvider(this, 2);
        return this.createButton(text, nextAction, componentProvider, colorProvider, null);
    }

    public Label createTitleLabel(final String text) {
        // The lambda reads the palette's label color on every refresh.
        final BitmapFont lFont = this.fonts.titleFont;
        // Fails at once with NullPointerException when titleFont is null, instead of producing a
        // label with no font.
        Objects.requireNonNull(lFont);
        return this.createStyledLabel(text, lFont, () -> this.palette.state.label().value());
    }

    public Label createBodyLabel(final String text) {
        return this.createLabel(text, this.fonts.bodyFont());
    }

    public Label createLabel(final String text, final BitmapFont point) {
        // A ConfigDispatcher built from this builder serves as the colour provider, both for the
        // first colour and for later theme refreshes.
        return this.createStyledLabel(text, point, new ConfigDispatcher(this, 12));
    }

    public Label createStyledLabel(final String text, final BitmapFont font, final Provider<Integer> colorProvider) {
        final Label.LabelStyle style = new Label.LabelStyle();
        style.font = font;
        // colorProvider is kept as well and invoked again on each ThemeChanged event.
        style.fontColor = ColorUtil.toColor(colorProvider.get());
        final Label label = new Label(text, style);
        final ActorHandle bridge = this.actorBinder.bind(label);
        // Labels subscribe to THEME_CHANGED_2, while the constructor listens for THEME_CHANGED.
        // Only the colour provider is handed over, so the font stays the one fixed at creation.
        this.observers.register(new Subscription(ItemTypeFilter.THEME_CHANGED_2, new ActionTask(bridge, colorProvider, 8)));
        return label;
    }

    public Label createCaptionLabel(String text) {
        return createLabel(text, fonts.captionFont());
    }

    public ScrollPane wrapInScrollPane(Actor content) {
        // Uses whatever scrollPaneStyle holds at call time. The flags disable horizontal scrolling
        // while keeping vertical, and the scroll bars stay visible instead of fading.
        final ScrollPane scrollPane = new ScrollPane(content, scrollPaneStyle);
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setSmoothScrolling(true);
        scrollPane.setFlickScroll(true);
        scrollPane.setFadeScrollBars(false);
        return scrollPane;
    }

    public final void applyFontColors() {
        // All five style fields must be set before this runs, or the first missing one throws
        // NullPointerException.
        final PaletteState pts = this.palette.state;
        this.primaryButtonStyle.fontColor = ColorUtil.toColor(pts.secondary().value);
        this.secondaryButtonStyle.fontColor = ColorUtil.toColor(pts.hint().value);
        this.tertiaryButtonStyle.fontColor = ColorUtil.toColor(pts.primary().value);
        // The checkbox colours come from two accessors on the same checkBox() entry: index() for
        // the normal font colour and value() for the checked one.
        this.checkBoxStyle.fontColor = ColorUtil.toColor(pts.checkBox().index());
        this.checkBoxStyle.checkedFontColor = ColorUtil.toColor(pts.checkBox().value());
        // This copies the reference, not the colour, so the disabled and tertiary styles share one
        // Color object. The line must stay after the tertiary assignment, and changing that
        // object's components changes both styles.
        this.disabledButtonStyle.fontColor = this.tertiaryButtonStyle.fontColor;
    }
}
