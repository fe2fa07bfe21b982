/*
 * Builds a page that lists the platform's share targets, each with a caption and a go button that
 * run the same ActionHandler. The constructor creates the lasting widgets once: the two navigation
 * buttons, the label, the inner table and its scroll pane. It then calls relayout, which clears
 * the page and rebuilds it from those widgets for the given bounds. relayout can run again with
 * new bounds; it reuses the widgets and refills only the table's rows.
 */
package app.menu;

import app.action.ActionHandler;
import geometry.Bounds;
import input.ClickBridge;
import layout.Layouts;
import app.platform.Platform;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;
import app.share.Analytics;
import app.share.ShareTarget;
import app.share.ShareTargets;
import strings.Strings;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu page used to promote other games.
 */
@AutoFactory
public class MoreAppsScreen extends MenuPage {
    /**
     * Caps the rows listed. With 150 targets, only the first 100 get a row.
     */
    private static final int MAX_APPS = 100;
    public final Analytics adSource;
    public final List<ShareTarget> apps;
    public final UiBuilder uiKit;
    public final PromptPresenter presenter;
    public final List<Actor> buttons;
    public final Label moreGamesLabel;
    public final Table table;
    public final ScrollPane scrollPane;

    public MoreAppsScreen(@Provided UiBuilder uiKit,
                   @Provided Platform platform,
                   @Provided ShareTargets shareTargets,
                   @Provided Analytics adSource,
                   PromptPresenter presenter,
                   Bounds wrapper) {
        this.adSource = adSource;
        // The target list is fixed at construction; relayout never queries it again.
        this.apps = shareTargets.forPlatform(platform);
        this.uiKit = uiKit;
        this.presenter = presenter;

        var menuButton = uiKit.createPrimaryButton(Strings.get(2), () -> presenter.openMenu());
        menuButton.focusLinks.defaultFocus = true;
        var goBackButton = uiKit.createPrimaryButton(Strings.get(4), () -> presenter.goBack());
        buttons = new ArrayList<>();
        buttons.add(menuButton);
        buttons.add(goBackButton);

        moreGamesLabel = uiKit.createLabel("More Games", uiKit.fonts.titleStyle());

        table = new Table();
        scrollPane = uiKit.wrapInScrollPane(table);

        relayout(wrapper);
    }

    @Override
    public void relayout(Bounds wrapper) {
        validate();
        // Clearing first lets relayout run repeatedly without stacking duplicate rows.
        clearChildren();

        // top menu navigation
        add(Layouts.column(wrapper.width, 150, buttons))
                .prefWidth(wrapper.width)
                .top();

        row();
        add(uiKit.createTitleLabel(Strings.get(30)));

        row();
        add(moreGamesLabel);
        // This padTop applies to the scroll-pane row added next.
        row().padTop(50f);

        add(scrollPane).expand().padBottom(50f);
        // The page's clearChildren only detaches the scroll pane, so the reused inner table must
        // be emptied on its own or old rows would remain.
        table.clearChildren();
        int count = 0;
        for (var target : apps) {
            // count is raised before the check, so the 101st target breaks the loop and exactly
            // MAX_APPS rows are built.
            count++;
            if (count > MAX_APPS) {
                break;
            }

            var appLabel = uiKit.createCaptionLabel(target.label);
            appLabel.setAlignment(Align.left);
            table.add(appLabel).minWidth(600f).padLeft(30f);

            // One handler per target, shared by the label's click listener and the go button, so
            // both trigger the same action.
            var action = new ActionHandler(this, target, 5);
            appLabel.addListener(new ClickBridge(action));
            
            // The go button's caption uses the same string, Strings.get(30), as the title label
            // above.
            var goButton = uiKit.createPrimaryButton(Strings.get(30), action);
            table.add(goButton).prefWidth(150f).prefHeight(150f);
            table.row().padTop(70f);
        }
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return "More Apps";
    }

    /**
     * Nothing is released on hide; the widgets are kept for the next relayout.
     */
    @Override
    public void onHide() {
    }

}
