/*
 * Leaderboard screen built from an injected UiBuilder and GameService plus a presenter. The
 * constructor creates a fixed list of buttons, the label and an empty table, then calls rebuild.
 * Each rebuild clears the panel and stacks a button column, a title, the label and a scroll pane
 * around the table, sized to the width of the given bounds.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import geometry.Bounds;
import layout.Layouts;
import app.prompt.PromptPresenter;
import games.helper.GameService;
import strings.Strings;
import app.rating.UiBuilder;
import ui.Button2;

@AutoFactory
public class LeaderboardMenu extends MenuPanel {

    public final UiBuilder context;
    public final GameService gameService;
    public final PromptPresenter presenter;
    public final Table table;
    public final Label emptyLabel;
    public final Button2 refreshButton;
    public LeaderboardData data;
    public List<Actor> children;

    public LeaderboardMenu(
            @Provided UiBuilder context,
            @Provided GameService gameService,
            PromptPresenter presenter,
            Bounds bounds) {
        this.context = context;
        this.gameService = gameService;
        this.presenter = presenter;

        Button2 backButton = context.createPrimaryButton(Strings.get(2),
                new ControllerAction(presenter, 0));

        backButton.focusLinks.defaultFocus = true;
        refreshButton = context.createPrimaryButton(Strings.get(32),
                new handlers.MenuAction(this, 8));

        children = new ArrayList<Actor>();
        children.add(backButton);
        // The online check runs only here; because rebuild reuses this list, the refresh button
        // stays absent even if the service comes online later.
        if (gameService.isOnline()) {
            children.add(refreshButton);
        }
        children.add(context.createPrimaryButton(Strings.get(4),
                new ButtonAction2(presenter, 0)));

        emptyLabel = context.createLabel("Leaderboard", context.fonts.labelStyle());
        table = new Table();
        rebuild(bounds);
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public String getDisplayName() {
        return "Leaderboard";
    }

    @Override
    public void onEnter() {

    }

    @Override
    public void rebuild(Bounds bounds) {
        validate();
        // Removes the previous rows so repeated rebuilds do not stack duplicates.
        clearChildren();
        float w = bounds.width;
        add(Layouts.column(
                w, 150, children))
                .prefWidth(w)
                .top();
        row();
        add(context.createTitleLabel(Strings.get(1)));
        row();
        add(emptyLabel);
        row().padTop(50);
        // Expanding lets the scroll pane take the space left below the fixed rows.
        add(context.wrapInScrollPane(table)).expand().padBottom(50);
    }
}
