/*
 * Builds the player's profile menu page: a column of navigation buttons above a name, level,
 * experience and balance readout. The constructor creates the buttons and value widgets once.
 * refresh clears the table and lays them out again for the given bounds. The buttons go back, open
 * game-service screens or call the prompt presenter. The page reports itself as not closeable.
 */
package app.menu;

import layout.Layouts;
import app.level.LevelTracker;
import app.platform.Platform;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;
import strings.Strings;
import geometry.Bounds;
import ui.Button2;
import app.widget.ButtonUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import games.helper.GameService;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class ProfilePage extends MenuPage {
    public final LevelTracker events;
    public final GameService gameService;
    public final GameBridge bridge;
    public final MainMenuScreen.ActionFlag actionFlag;
    public final List<Actor> rows;
    public final Label nameLabel;
    public final Label levelLabel;
    public final Label expLabel;
    public final ProgressBar expBar;
    public final Label balanceLabel;
    public final UiBuilder ui;

    public ProfilePage(
            @Provided UiBuilder ui,
            @Provided GameService gameService,
            @Provided LevelTracker events,
            @Provided GameBridge bridge,
            @Provided Platform platform,
            @Provided MainMenuScreen.ActionFlag actionFlag,
            PromptPresenter prompts,
            Bounds b) {
        this.gameService = gameService;
        this.events = events;
        this.bridge = bridge;
        this.actionFlag = actionFlag;

        Button2 back = ui.createButton(Strings.get(2), () -> prompts.goBack());
        back.focusLinks.defaultFocus = true;
        this.ui = ui;

        // With game services the button is accented and opens leaderboards. Without them it keeps
        // the same text but opens invitations instead.
        final Button2 serviceButton =
                (platform.hasGameServices())
                        ? ui.createAccentButton(Strings.get(11), gameService::showLeaderboards)
                        : ui.createButton(
                                Strings.get(11),
                                () -> {
                                    gameService.showInvitations();
                                });

        final Button2 extraButton =
                ui.createButton(
                        Strings.get(30),
                        () -> {
                            prompts.showMoreGames();
                        });

        // Rows keep this insertion order and are handed as-is to Layouts.column and
        // ButtonUtils.setEnabledAll on every refresh.
        rows = new ArrayList<>();
        rows.add(back);
        rows.add(serviceButton);
        rows.add(extraButton);
        rows.add(
                ui.createButton(
                        Strings.get(4),
                        () -> {
                            prompts.goBack();
                            prompts.showLoyalty();
                        }));

        nameLabel = ui.createLabel("You", ui.styles.title());
        levelLabel = ui.createLabel("Pupil", ui.styles.text());
        expLabel = ui.createLabel("0/100", ui.styles.text());
        // The bar runs from 0 to 100 in steps of 0.2 and starts at 50, so it shows half full until
        // something changes it.
        expBar = new ProgressBar(0, 100, 0.2f, false, ui.skin);
        expBar.setValue(50);
        balanceLabel = ui.createLabel("0", ui.styles.text());
        // This call must come last, because refresh reads ui, rows and all five widgets and would
        // add null actors if they were not yet assigned.
        refresh(b);
    }

    @Override
    public void refresh(Bounds b) {
        validate();
        // Removes every actor left by the previous pass, so repeated refreshes re-add the same
        // rows and labels instead of stacking duplicates.
        clearChildren();
        Table buttons = Layouts.column(b.width, 150, rows);
        // Each row button is enabled again on every refresh, whatever state it was left in.
        ButtonUtils.setEnabledAll(rows, true);
        // The table has two columns. The button block, name and bar span both. The other rows pair
        // a caption 300 wide, indented 30, with a left-aligned value that takes the spare width.
        add(buttons).prefWidth(b.width).top().colspan(2);
        row();
        add(nameLabel).colspan(2);
        row().padTop(50);
        // Caption labels are new objects on each refresh, unlike the value labels, which are kept
        // in fields.
        add(ui.createLabel("Level: ", ui.styles.text())).prefWidth(300).padLeft(30);
        add(levelLabel).expandX().align(Align.left);
        levelLabel.setAlignment(Align.left);
        row().padTop(30);
        add(ui.createLabel("EXP: ", ui.styles.text())).prefWidth(300).padLeft(30);
        add(expLabel).expandX().align(Align.left);
        expLabel.setAlignment(Align.left);
        row().padTop(30);
        add(expBar).colspan(2).prefHeight(100).prefWidth(600);
        row().padTop(30);
        add(ui.createLabel("Balance: ", ui.styles.text())).prefWidth(300).padLeft(30);
        add(balanceLabel).expandX().align(Align.left);
        balanceLabel.setAlignment(Align.left);
        row().padTop(30);
        // The empty actor expands to fill the leftover height, which pushes the content above it
        // to the top and leaves 50 below.
        add(new Actor()).colspan(2).expand().padBottom(50);
    }

    @Override
    public boolean isCloseable() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Profile Page";
    }

    @Override
    public void onShow() {
    }
}
