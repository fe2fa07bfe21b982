/*
 * Builds the main board screen: a column of menu buttons on top, then the game board with optional
 * side actors from the BoardView. The constructor creates the buttons, chooses which ones to show
 * from platform, edition, options and settings, and sets stage 1. Its last step is setDimension,
 * which attaches the board widget and calls relayout when the dimension changes. relayout clears
 * the table and passes the button column, board and view to the injected BoardLayout, and rebuild
 * stores a new world size and does the same. DefaultBoardLayout turns the world size, board
 * dimension plus margin, BoardBounds and device flags into the board's width and height.
 */
package app.menu;

import app.board.BoardConfig;
import app.board.BoardView;
import app.board.BoardWidget;
import callback.Callback;
import app.catalog.GameStateStore;
import app.event.AppEvent;
import app.event.EventListener;
import app.actions.FallbackAction;
import geometry.Bounds;
import app.grid.Size;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.platform.Platform;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;
import app.reset.ResetAction;
import app.share.Analytics;
import app.share.Eligibility;
import app.share.Resources;
import app.sync.Action;
import strings.Strings;
import layout.Layouts;
import display.Orientation;
import common.AppStrings;
import ui.Button2;
import app.widget.ButtonUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class BoardPanel extends BaseScreen {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Called from relayout after root has been cleared; an implementation must add buttonGroup,
     * the board and the view's side actors to root itself.
     */
    public interface BoardLayout {

        void layout(Table root, Bounds worldSize,
                Dimension dimension, BoardConfig.Margin margin, BoardBounds bounds,
                Table buttonGroup, BoardWidget<?, ?, ?> board, BoardView boardView);
    }

    /**
     * Puts the buttons in a 160-high top row, then the board: in landscape it sits between its
     * side actors in one row, in portrait the actors are stacked above and below it.
     */
    public static final class DefaultBoardLayout implements BoardLayout {

        public final Logger log;
        public final BoardSizer boardSizer;
        public final Eligibility deviceInfo;

        public DefaultBoardLayout(
                LoggerFactory loggerFactory, BoardSizer boardSizer, Eligibility deviceInfo) {

            this.log = loggerFactory.create(DefaultBoardLayout.class);
            this.boardSizer = boardSizer;
            this.deviceInfo = deviceInfo;
        }

        @Override
        public void layout(Table root, Bounds worldSize, Dimension dimension, BoardConfig.Margin margin,
                BoardBounds bounds,
                Table buttonGroup, BoardWidget<?, ?, ?> board, BoardView boardView) {

            log.write("Relayout with worldsize %s", worldSize);

            float worldWidth = worldSize.width;
            float worldHeight = worldSize.height;

            // Adds the margin cells to each axis, e.g. an 8 by 8 dimension with a margin of 1 row
            // and 1 column gives 9 by 9 squares before fitting.
            Size padding = margin.size;
            Size numSquares = new Size(
                    dimension.getNumberOfRows() + padding.rows,
                    dimension.getNumberOfColumns() + padding.columns
            );

            Actor leftActor = boardView.getLeftActor();
            Actor rightActor = boardView.getRightActor();

            // sideWidth is the vertical room kept for a side actor in portrait: 200 when the
            // device flag is enabled, otherwise 130.
            float sideWidth = deviceInfo.isEnabled() ? 200.0f
                    : 130.0f;
            // padding2 is the gap used for a side with no actor, or for both sides in landscape;
            // isAvailable is checked first. For example, with worldHeight 1280, portrait, only a
            // left actor, sideWidth 130 and padding2 30, maxBoardHeight = 1280 - (160 + 130 + 30)
            // = 960.
            float padding2 = deviceInfo.isAvailable() ? 40.0f
                    : (deviceInfo.isEnabled() ? 50 :
                            30);

            // 160 is the height reserved for the button menu above the board
            float maxBoardHeight =
                    worldHeight
                    - (160.0f
                    + ((leftActor != null && !Orientation.isLandscape()) ? sideWidth : padding2)
                    + ((rightActor != null && !Orientation.isLandscape()) ? sideWidth : padding2));
            // dim supplies the row to column ratio used below; dim.rows and dim.columns must be
            // non-zero, because the float divisions would otherwise give infinity or NaN.
            Size dim = boardSizer.fit(numSquares);

            if (log != null) {
                log.write("Board dimension is %s", dim);
            }

            // This is the width left after keeping bounds.minSize free on each side, and it caps
            // the board width. For example, worldWidth 720 with minSize 20 gives 680.
            float minBoardWidth = worldWidth - 2 * bounds.minSize;
            float maxWidthBasedOnHeight = maxBoardHeight * dim.columns / dim.rows;
            // The board takes the smallest of three limits. Continuing the example, a 9 by 9 dim
            // gives maxWidthBasedOnHeight 960 * 9 / 9 = 960, and maxSize is Integer.MAX_VALUE from
            // the BoardBounds constructor, so boardWidth = 680.
            float boardWidth = Math.min(
                    bounds.maxSize,
                    Math.min(maxWidthBasedOnHeight, minBoardWidth)
            );
            // Height is derived from width with the same ratio, so the board keeps the dim aspect
            // and stays within both limits; in the example it is 680.
            float boardHeight = boardWidth * dim.rows / dim.columns;

            if (log != null) {
                log.write("Max board width %.2f max board height %.2f board width %.2f board height %.2f",
                        maxWidthBasedOnHeight, maxBoardHeight, boardWidth, boardHeight);
            }

            Bounds boardSize = new Bounds(boardWidth, boardHeight);
            log.write("Board Size %s", boardSize);
            log.write("Parent Origin %s %s size %s %s",
                    root.getOriginX(), root.getOriginY(), root.getWidth(), root.getHeight());

            // The 160 preferred height matches the height reserved in maxBoardHeight; expand and
            // top let this row take spare space while keeping the buttons at the top.
            root.add(buttonGroup)
                .prefWidth(worldWidth)
                .prefHeight(160.0f)
                .expand()
                .top();
            root.row();

            // Children will get removed and later added again if needed
            if (leftActor != null) {
                // In landscape the actors were parented to the previous boardContainer, which
                // clearChildren on root does not reach; remove detaches them so each can go into a
                // new cell.
                leftActor.setSize(0, 0);
                leftActor.remove();
            }
            if (rightActor != null) {
                rightActor.setSize(0, 0);
                rightActor.remove();
            }
            if (board != null) {
                board.setSize(0, 0);
                board.remove();
            }

            if (Orientation.isLandscape()) {
                // For example, worldWidth 1280 and boardWidth 900 leave 380. Two actors get 190
                // each; only a left actor gives left 285 and right 95; only a right actor, or
                // none, gives right 285 and left 95.
                float spaceLeft = worldWidth - boardWidth;
                float leftWidth, rightWidth;
                if (leftActor != null && rightActor != null) {
                    leftWidth = spaceLeft / 2;
                    rightWidth = spaceLeft / 2;
                } else if (leftActor != null) {
                    leftWidth = 0.75f * spaceLeft;
                    rightWidth = 0.25f * spaceLeft;
                } else {
                    rightWidth = 0.75f * spaceLeft;
                    leftWidth = 0.25f * spaceLeft;
                }
                log.write("Space left %s", spaceLeft);

                Table boardContainer = new Table();
                // libGDX Table accepts a null actor and leaves an empty cell, so a missing side
                // actor still takes up its computed width.
                boardContainer.add(leftActor)
                        .prefWidth(leftWidth)
                        .prefHeight(boardHeight);
                boardContainer.add(board)
                        .prefWidth(boardWidth)
                        .prefHeight(boardHeight);
                boardContainer.add(rightActor)
                        .prefWidth(rightWidth)
                        .prefHeight(boardHeight);

                root.add(boardContainer)
                        .prefWidth(worldWidth);

            } else {
                // rough estimate of vertical gap
                float spaceLeft = worldHeight - boardHeight - 160.0f;
                // For example, worldHeight 1280 with boardHeight 680 leaves 440. Two actors get
                // 220 each. A left actor alone gets max(130, 293.33) = 293.33, leaving 146.67
                // below. A right actor alone gets the mirror split.
                float leftHeight, rightHeight;
                if (leftActor != null && rightActor != null) {
                    leftHeight = spaceLeft / 2;
                    rightHeight = spaceLeft / 2;
                } else if (rightActor == null && leftActor != null) {
                    leftHeight = Math.max(sideWidth, 2 * spaceLeft / 3);
                    rightHeight = spaceLeft - leftHeight;
                } else if (leftActor == null && rightActor != null) {
                    leftHeight = spaceLeft - Math.max(sideWidth, 2 * spaceLeft / 3);
                    rightHeight = spaceLeft - leftHeight;
                } else {
                    leftHeight = spaceLeft / 2;
                    rightHeight = spaceLeft / 2;
                }

                // Each side actor gets its own row at full world width, and only when present, so
                // no empty rows are added in portrait.
                if (leftActor != null) {
                    root.add(leftActor)
                            .prefWidth(worldWidth)
                            .prefHeight(leftHeight);
                    root.row();
                }
                // width and height are fixed sizes rather than preferred ones, so the table cannot
                // stretch the board away from its computed aspect.
                root.add(board)
                        .width(boardWidth)
                        .height(boardHeight);
                root.row();
                if (rightActor != null) {
                    root.add(rightActor)
                            .prefWidth(worldWidth)
                            .prefHeight(rightHeight);
                }
            }
        }
    }


    public final Logger log;

    public final BoardView boardView;
    public final PromptPresenter game;
    public final Analytics analytics;
    /**
     * A button, not a plain label; its text comes from getStatusText and setStage enables or
     * disables it.
     */
    public final Button2 statusLabel;
    public final Button2 primaryButton;
    public final Button2 extraButton;
    public final Button2 instantPlayButton;
    public final Button2 freeOsxButton;
    public final BoardBounds bounds;
    public final EventListener<AppEvent> store;
    public final ConfigStore settings;
    public final BoardLayout layout;
    public final BoardConfig.Margin margin;
    public final UiBuilder widgetFactory;
    public final BoardWidget<?, ?, ?> boardWidget;
    /**
     * Buttons in display order; the list is built once in the constructor, so a button left out
     * there stays out for the panel's life.
     */
    public final List<Actor> items;
    public final Resources resources;

    /**
     * Set by setStage; stages 1 to 3 reconfigure the buttons, and any other value only refreshes
     * the status text.
     */
    public int state;
    /**
     * The last dimension applied; setDimension compares against it to skip a relayout when nothing
     * changed.
     */
    public Dimension dimension;
    /**
     * Replaced by rebuild before each relayout; relayout reads it for the button column width and
     * passes it to the layout.
     */
    public Bounds worldSize;

    public BoardPanel(
            @Provided LoggerFactory loggerFactory,
            @Provided Platform platform,
            @Provided GameStateStore edition,
            @Provided UiBuilder widgetFactory,
            @Provided Dimension dimension,
            @Provided Analytics analytics,
            @Provided Platform instantPlatform,
            @Provided EventListener<AppEvent> store,
            @Provided BoardConfig.Margin margin,
            @Provided BoardBounds bounds,
            @Provided BoardLayout layout,
            @Provided ConfigStore settings,
            @Provided IntValue options,
            @Provided Resources resources,
            PromptPresenter game, Bounds worldSize, BoardWidget<?, ?, ?> boardWidget, BoardView boardView) {

        this.log = loggerFactory.create(BoardPanel.class);
        this.analytics = analytics;
        this.store = store;
        this.settings = settings;
        this.layout = layout;
        this.margin = margin;
        this.widgetFactory = widgetFactory;
        this.bounds = bounds;
        this.worldSize = worldSize;
        this.game = game;
        // The initial text is the same as stage 1 sets, so the button reads correctly before
        // setStage runs.
        this.primaryButton = widgetFactory.createPrimaryButton(Strings.get(9),
                new SwitchAction(this, 0));
        this.resources = resources;

        final Button2 menuButton = widgetFactory.createPrimaryButton(
            Strings.get(8), new DelayedAction(game, 0));

        // settings must already be assigned, because getStatusText reads settings.enabled.
        this.statusLabel = widgetFactory.createPrimaryButton(
                getStatusText(), new FallbackAction(this, 7));
        final Button2 freshButton = widgetFactory.createPrimaryButton(
                Strings.get(10), new ResetAction(this, 2));

        // The extra button exists only when options.value is exactly 2; any other value leaves the
        // field null, and it is kept out of items.
        if (options.value == 2) {
            extraButton = widgetFactory.createPrimaryButton(Strings.get(43), new Action(this, 7));
        } else {
            extraButton = null;
        }
        if (instantPlatform == Platform.GOOGLE_INSTANT) {
            instantPlayButton = widgetFactory.createPrimaryButton(
                    Strings.get(36), new SwitchAction(this, 1));
        } else {
            instantPlayButton = null;
        }
        // The OSX button needs both the OSX platform and the FREE edition.
        if (platform == Platform.OSX && edition == GameStateStore.FREE) {
            freeOsxButton = widgetFactory.createSecondaryButton(
                    Strings.get(6), new Callback(this, 9));
        } else {
            freeOsxButton = null;
        }

        this.boardView = boardView;
        this.boardWidget = boardWidget;
        // Must run after primaryButton and statusLabel exist, because setStage sets their text and
        // enabled state.
        setStage(1);

        items = new ArrayList<>();
        items.add(menuButton);
        items.add(statusLabel);
        // The same flag also selects the status text in getStatusText.
        if (settings.enabled) {
            items.add(freshButton);
        }
        if (extraButton != null) {
            items.add(extraButton);
        }
        if (instantPlayButton != null) {
            items.add(instantPlayButton);
        }
        if (freeOsxButton != null) {
            items.add(freeOsxButton);
        }
        // Added last so the primary button sits at the end of the column.
        items.add(primaryButton);

        // Runs after setStage(1) and enables every listed button; stage 1 also enables both of the
        // buttons it touches, so the two steps agree.
        ButtonUtils.setEnabledAll(items, true);

        // Must stay last: relayout uses worldSize, items, layout, margin and bounds, all of which
        // are assigned above.
        setDimension(dimension);
    }

    @Override
    public boolean isLive() {
        return true;
    }


    /**
     * validate and sizeChanged run while the old worldSize is still stored; the new size is
     * assigned just before relayout, which builds everything from it.
     */
    @Override public void rebuild(Bounds worldSize) {
        validate();
        sizeChanged();
        log.write("Updating worldsize to %s", worldSize);
        log.write("My parent size %s %s", getParent().getWidth(), getParent().getHeight());
        log.write("My size %s %s", getWidth(), getHeight());

        this.worldSize = worldSize;
        relayout();
    }

    public final String getStatusText() {
        if (settings.enabled) {
            return Strings.get(50);
        } else {
            return Strings.get(10);
        }
    }

    /**
     * In stage 2 the primary button is enabled and the status button disabled. In stage 3 it is
     * the other way round, and both stages show text 46 on the primary button.
     */
    public void setStage(int stage) {

        this.state = stage;
        statusLabel.setText(getStatusText());
        switch (stage) {
            case 1:
                primaryButton.setText(Strings.get(9));
                primaryButton.setEnabled(true);
                statusLabel.setEnabled(true);
                break;
            case 2:
                primaryButton.setText(Strings.get(46));
                statusLabel.setEnabled(false);
                primaryButton.setEnabled(true);
                break;
            case 3:
                primaryButton.setText(Strings.get(46));
                primaryButton.setEnabled(false);
                statusLabel.setEnabled(true);
                break;
            default:
        }
    }

    /**
     * This avoids reattaching and relaying out when an equal dimension is set again.
     */
    public void setDimension(Dimension dimension) {
        if (AppStrings.equalsDimension(dimension, this.dimension)) {
            return;
        }

        this.dimension = dimension;
        // Attach happens on each dimension change, before relayout reads the view's side actors.
        boardView.attach(boardWidget);
        relayout();
    }

    @Override
    public void onEnter() {

    }

    /**
     * clearChildren empties the table, so the button column is rebuilt with the current world
     * width and everything is added again by the layout.
     */
    public final void relayout() {
        clearChildren();
        Table buttonContainer = Layouts.column(worldSize.width, 150, items);
        layout.layout(this, worldSize, dimension, margin, bounds,
                buttonContainer, boardWidget, boardView);
    }

    @Override
    public String getDisplayName() {
        return "Main";
    }
}
