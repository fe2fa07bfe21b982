/*
 * The constructor turns each fixed option list into a select box of display strings in the same
 * order, builds the back and start buttons, and then lays everything out. That shared order ties a
 * box's selected index to an option: indexOf goes from an option to an index and valueAt goes
 * back. layoutContent asks the subclass's has-hooks which boxes to place and always adds the two
 * Renlenor boxes for that game. Because it runs from this constructor, those hooks must not rely
 * on a subclass's own fields, which are not yet set.
 */
package app.menu;

import app.catalog.GameType;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;

import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import geometry.Bounds;
import localization.LocalizedStrings;
import sides.SideNames;
import strings.Strings;
import ui.Button2;

/**
 * A new-game settings screen: one select box per setting the game takes (difficulty, time limit,
 * human side, and for Renlenor board size and scoring), a back button and a start button that
 * starts a game with the selected settings. The subclass says which settings it shows, fills the
 * boxes from stored settings (applySettings) and reads them back (buildSettings).
 */
public abstract class NewGameScreen extends BoardGameSettingsScreen {
    public final LocalizedStrings localizer;
    public final UiBuilder uiFactory;
    public final SideNames sideNames;
    public final GameType gameType;
    public final PromptPresenter controller;
    /**
     * Box index i shows option i, so these lists must not be reordered apart from their boxes.
     */
    public final List<AIDifficulty> difficultyOptions = Arrays.asList(AIDifficulty.values());
    public final List<TimeConstraints> timeOptions = Arrays.asList(TimeConstraints.values());
    public final List<GameSide> sideOptions = Arrays.asList(GameSide.values());
    /**
     * Two sizes only: BoardSize(13) and BoardSize(19) are squares, shown as "13x13" and "19x19".
     */
    public final List<BoardSize> boardSizeOptions = Arrays.asList(new BoardSize(13), new BoardSize(19));
    public final List<RenlenorRuleConfig.RenlenorScoringMethod> komiOptions =
            Arrays.asList(RenlenorRuleConfig.RenlenorScoringMethod.values());
    public final SelectBox<String> difficultySelect;
    public final SelectBox<String> timeSelect;
    public final SelectBox<String> sideSelect;
    public final SelectBox<String> boardSizeSelect;
    public final SelectBox<String> komiSelect;
    public final Button2 backButton;
    public final Button2 startButton;
    // The same values under the names the two-player screen uses.
    public final LocalizedStrings strings;
    public final SelectBox<String> timeSelector;
    public final SelectBox<String> widthSelector;
    public final List<BoardSize> widthOptions;
    public final SelectBox<String> handicapSelector;
    public final List<RenlenorRuleConfig.RenlenorScoringMethod> handicapOptions;

    public NewGameScreen(LocalizedStrings localizer, UiBuilder uiFactory, SideNames sideNames, GameType gameType,
                         PromptPresenter controller, Bounds bounds) {
        this.localizer = localizer;
        this.uiFactory = uiFactory;
        this.sideNames = sideNames;
        this.gameType = gameType;
        this.controller = controller;

        // Difficulties show the configurator's descriptions and sides their names from SideNames;
        // time limits and scoring methods show their raw enum names.
        DefaultAIDifficultyRenderingConfigurator difficultyNames = new DefaultAIDifficultyRenderingConfigurator();
        List<String> names = new ArrayList<>();
        for (AIDifficulty difficulty : difficultyOptions) {
            names.add(difficultyNames.getDescription(difficulty));
        }
        difficultySelect = selectBox(names);
        names = new ArrayList<>();
        for (TimeConstraints time : timeOptions) {
            names.add(time.name());
        }
        timeSelect = selectBox(names);
        names = new ArrayList<>();
        for (GameSide side : sideOptions) {
            names.add(sideNames.nameOf(side));
        }
        sideSelect = selectBox(names);
        names = new ArrayList<>();
        for (BoardSize size : boardSizeOptions) {
            names.add(size.toString());
        }
        boardSizeSelect = selectBox(names);
        names = new ArrayList<>();
        for (RenlenorRuleConfig.RenlenorScoringMethod method : komiOptions) {
            names.add(method.name());
        }
        komiSelect = selectBox(names);

        // The start action calls buildSettings only when the button is pressed, so it reads the
        // selections made by then and not those at construction.
        backButton = uiFactory.createPrimaryButton(Strings.get(2), controller::goBack);
        startButton = uiFactory.createPrimaryButton(localizer.get("board_common", "New Game"),
                () -> controller.startGame(buildSettings()));
        // The start button takes default focus, so the focus lands on starting the game.
        startButton.focusLinks.defaultFocus = true;

        // The aliases are set after the boxes exist, so each alias and its original name refer to
        // the same box and list.
        strings = localizer;
        timeSelector = timeSelect;
        widthSelector = boardSizeSelect;
        widthOptions = boardSizeOptions;
        handicapSelector = komiSelect;
        handicapOptions = komiOptions;

        // This must stay last, because layout adds the buttons and boxes built above.
        layoutContent(bounds);
    }

    private SelectBox<String> selectBox(List<String> names) {
        // Every box uses the shared style from uiFactory and holds plain strings, so its selected
        // index is the only link back to an option.
        SelectBox<String> box = new SelectBox<>(uiFactory.selectBoxStyle);
        box.setItems(names.toArray(new String[0]));
        return box;
    }

    @Override
    public void layoutContent(Bounds bounds) {
        validate();
        // Clearing first lets the layout run again, for example on resize, without adding the same
        // children twice.
        clearChildren();
        add(backButton).prefSize(uiFactory.buttonSize).left().top();
        row();
        add(uiFactory.createTitleLabel(getTitle()));
        row().padTop(50);
        Table boxes = new Table();
        if (hasDifficulty()) {
            // Each box is 60% of the screen width, so an 800-wide screen gives 480-wide boxes,
            // each 30 below the last.
            boxes.add(difficultySelect).prefWidth(bounds.width * 0.6F).padTop(30);
            boxes.row();
        }
        if (hasTimeLimit()) {
            boxes.add(timeSelect).prefWidth(bounds.width * 0.6F).padTop(30);
            boxes.row();
        }
        if (hasHumanSide()) {
            boxes.add(sideSelect).prefWidth(bounds.width * 0.6F).padTop(30);
            boxes.row();
        }
        // For Renlenor, board size and scoring are added whatever the hooks return.
        if (gameType == GameType.RENLENOR) {
            boxes.add(boardSizeSelect).prefWidth(bounds.width * 0.6F).padTop(30);
            boxes.row();
            boxes.add(komiSelect).prefWidth(bounds.width * 0.6F).padTop(30);
            boxes.row();
        }
        add(boxes).expand().top();
        row();
        add(startButton).prefWidth(bounds.width * 0.6F).prefHeight(uiFactory.buttonSize).padBottom(50);
    }

    /**
     * The position of the value in the options, or 0 (the first option) when it is not there.
     */
    public static <T> int indexOf(List<T> options, T value) {
        // The lookup uses equals, so BoardSize values match by their rows and columns. A missing
        // value selects the first option: BoardSize(9) gives -1, which becomes 0, that is 13x13.
        int index = options.indexOf(value);
        return index < 0 ? 0 : index;
    }

    public static <T> T valueAt(List<T> options, int index) {
        // There is no range check: an index outside the list throws an IndexOutOfBoundsException.
        return options.get(index);
    }

    /**
     * Selects the board size and scoring of the settings' Renlenor rules, when they carry any.
     */
    public void applyCustomSettings(TwoPlayerBoardGameSettings settings) {
        // The boxes change only for Renlenor; for any other game, and when the custom settings
        // yield no rules, the selections stay as they were.
        if (gameType != GameType.RENLENOR) {
            return;
        }
        RenlenorRuleConfig rules = RenlenorRuleConfig.fromCustomSettingsString(settings.getCustomSettings());
        if (rules == null) {
            return;
        }
        // The stored dimension is wrapped in a BoardSize so equals can find it: 19 rows by 19
        // columns selects index 1, and any unlisted or non-square size falls back to index 0.
        boardSizeSelect.setSelectedIndex(indexOf(boardSizeOptions, new BoardSize(rules.getDimension())));
        komiSelect.setSelectedIndex(indexOf(komiOptions, rules.getScoringMethod()));
    }

    public abstract String getTitle();

    public abstract TwoPlayerBoardGameSettings buildSettings();

    public abstract boolean hasDifficulty();

    public abstract boolean hasTimeLimit();

    public abstract boolean hasHumanSide();

    /**
     * A board-size option: rows by columns.
     */
    public static final class BoardSize {
        public final int rows;
        public final int columns;

        /**
         * A single number gives a square board: BoardSize(13) is 13 rows by 13 columns.
         */
        public BoardSize(int size) {
            this(size, size);
        }

        public BoardSize(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
        }

        public BoardSize(Dimension dimension) {
            this(dimension.getNumberOfRows(), dimension.getNumberOfColumns());
        }

        public Dimension toDimension() {
            return Dimension.of(rows, columns);
        }

        @Override
        public boolean equals(Object other) {
            // Two sizes are equal when both rows and columns match, which indexOf relies on.
            return other instanceof BoardSize && ((BoardSize) other).rows == rows && ((BoardSize) other).columns == columns;
        }

        @Override
        public int hashCode() {
            // This hash is consistent with equals: 13x13 gives 13*31+13 = 416 and 19x19 gives 608.
            return rows * 31 + columns;
        }

        @Override
        public String toString() {
            return rows + "x" + columns;
        }
    }
}
