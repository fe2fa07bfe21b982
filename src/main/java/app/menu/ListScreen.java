/*
 * Base screen for a scrollable shop of items bought with coins. The constructor builds the back
 * button, the coin-balance label and the empty grid. layoutContent then fills the grid from
 * loadItems, giving each item an image, a price label and a buy-or-select button. Subclasses
 * supply the items, their image paths and sizes, and what selecting an item does. The items and
 * buttons lists run in parallel, index for index, and refreshLabels relies on that to rewrite
 * button texts when the coin balance changes.
 */
package app.menu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;
import java.util.List;

import app.rating.UiBuilder;
import app.event.EventListener;
import app.event.AppEvent;
import app.event.Subscription;
import app.prompt.PromptPresenter;
import app.share.Eligibility;
import app.share.TvCapability;
import assets.AssetLoader;
import ui.Button2;
import geometry.Bounds;
import app.launcher.ItemTypeFilter;
import strings.Strings;
import layout.Layouts;
import app.registry.ListenerRegistry;

public abstract class ListScreen<T extends Labeled> extends ScreenWidget {
    public static final int DEFAULT_INDEX = 0;
    public final UiBuilder uiFactory;
    public final EventListener<AppEvent> eventBus;
    public final PromptPresenter controller;
    public final GameBridge repository;
    public final Eligibility config;
    public final TvCapability iconSource;
    /**
     * Parallel to items: buttons.get(i) is the button for items.get(i), and layoutContent clears
     * and refills both lists together.
     */
    public final List<Button2> buttons;
    public final List<Actor> actors;
    public final Label titleLabel;
    public final Table grid;
    public final ScrollPane scrollPane;
    public final List<T> items;

    public ListScreen(UiBuilder uiFactory, EventListener<AppEvent> eventBus,
                      GameBridge repository, Eligibility config, TvCapability iconSource, PromptPresenter controller) {
        this.uiFactory = uiFactory;
        this.eventBus = eventBus;
        this.controller = controller;
        this.repository = repository;
        this.config = config;
        this.iconSource = iconSource;

        buttons = new ArrayList<>();

        // The back button goes first in actors, so it tops the column, and it carries the
        // defaultFocus flag that NavigationScreen.focusDefault looks for.
        Button2 go = uiFactory.createPrimaryButton(Strings.get(2), controller::navigateBack);
        go.focusLinks.defaultFocus = true;

        actors = new ArrayList<>();
        actors.add(go);

        titleLabel = uiFactory.createBodyLabel(formatLabel(repository.getCoinBalance()));

        grid = new Table();
        scrollPane = uiFactory.wrapInScrollPane(grid);
        items = new ArrayList<>();
    }

    public final String formatLabel(int amount) {
        // Appends a fixed suffix character to the number, so 120 becomes "120" followed by that
        // character.
        return amount + "\u8353";
    }

    public final String buttonText(T item) {
        return repository.ownsItem(item.getText()) ?
                Strings.get(33) : Strings.get(35);
    }

    public Button2 createMainButton() {
        return uiFactory.createPrimaryButton(Strings.get(4), controller::showMainMenu);
    }

    @Override
    public void layoutContent(Bounds size) {
        validate();

        clearChildren();

        add(Layouts.column(size.width, uiFactory.buttonSize, actors)).prefWidth(size.width).top();
        row();

        add(uiFactory.createTitleLabel(Strings.get(43)));
        row();
        // Each layoutContent call adds one more subscription; its handler rereads the balance and
        // the button texts.
        eventBus.subscribe(new Subscription<AppEvent>(ItemTypeFilter.COIN_BALANCE_CHANGED, event -> refreshLabels()));

        add(titleLabel);
        row().padTop(50);

        add(scrollPane).expand().padBottom(50);

        List<T> loaded = loadItems();
        grid.clearChildren();
        buttons.clear();
        // All three lists start empty here, so indexes stay aligned when the loop adds an item and
        // its button together.
        items.clear();

        int i = 0;
        // i counts the items seen; because it is pre-incremented, the 49th item makes it 49 and
        // ends the loop.
        for (T item : loaded) {
            // Shows at most 48 items.
            if (++i > 48) {
                break;
            }

            items.add(item);

            // getItemLabel's result is used as the asset path of the item's texture.
            Image image = new Image(AssetLoader.load(uiFactory.logger, uiFactory.assets, getItemLabel(item), Texture.class));
            image.setScaling(Scaling.fill);
            Bounds itemSize = getItemSize();
            grid.add(image).prefWidth(itemSize.width).prefHeight(itemSize.height).padRight(50);


            Label amount = uiFactory.createBodyLabel(formatLabel(item.getValue()));
            grid.add(amount).minWidth(300);

            // The registry exists before the button so eventActions::run can be passed in as a
            // callback; set then hands it the finished button.
            ListenerRegistry eventActions = new ListenerRegistry();

            Button2 button = uiFactory.createButton(buttonText(item),
                    () -> buy(item),
                    uiFactory::createPrimaryStyle,
                    uiFactory::createContentSize,
                    eventActions::run);

            eventActions.set(button);

            buttons.add(button);

            int width = uiFactory.buttonSize;
            grid.add(button).prefWidth(width).prefHeight(width);
            grid.row().padTop(70);
        }
    }

    public abstract void onSelect(T item);

    /**
     * An owned item is chosen at once. Another is bought first, for its price in coins, when the
     * balance covers it; otherwise the wallet offers coins for a share.
     */
    public final void buy(T item) {
        // Short-circuit order matters: buyItem is tried only when the item is not owned, and
        // onSelect runs only when the item is owned or the purchase succeeds.
        if (repository.ownsItem(item.getText()) || repository.buyItem(item.getText(), item.getValue())) {
            onSelect(item);
        } else {
            repository.showNotEnoughCoins();
        }
    }

    public abstract String getItemLabel(T item);

    public abstract List<T> loadItems();

    public abstract Bounds getItemSize();

    public void refreshLabels() {
        titleLabel.setText(formatLabel(repository.getCoinBalance()));

        // Stops at the shorter list, so a size mismatch skips the extra entries instead of
        // throwing.
        for (int i = 0; i < Math.min(items.size(), buttons.size()); ++i) {
            buttons.get(i).setText(buttonText(items.get(i)));
        }
    }

    /**
     * False means NavigationScreen.pushScreen fades this screen to alpha 0 when a non-dialog
     * screen covers it.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void onHidden() {
        // NOOP
    }
}
