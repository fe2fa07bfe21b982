/*
 * Online-play section screen that hands itself to SectionLayouts.layoutSection as a MenuSection
 * supplying header, subtitle, item list and footer. The constructor and rebuild run the same
 * steps: validate, store the bounds width, then lay out. The header and footer are sized from that
 * stored width, and each item pairs a localized label with an action bound to the presenter.
 */
package app.menu;

import com.google.common.collect.ImmutableList;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

import geometry.Bounds;
import layout.Layouts;
import localization.LocalizedStrings;
import app.prompt.PromptPresenter;
import strings.Strings;
import app.rating.UiBuilder;

@AutoFactory
public class OnlineMenu extends MenuPanel implements MenuSection {
    public final LocalizedStrings strings;
    public final UiBuilder uiBuilder;
    public final PromptPresenter presenter;
    public float width;

    public OnlineMenu(@Provided LocalizedStrings strings,
                      @Provided UiBuilder uiBuilder,
                      PromptPresenter presenter,
                      Bounds bounds) {
        this.strings = strings;
        this.uiBuilder = uiBuilder;
        this.presenter = presenter;
        validate();
        // The assignment is evaluated as an argument, so width already holds the new value when
        // layoutSection runs, and the header and footer read that value.
        SectionLayouts.layoutSection(
                this,
                this,
                width = bounds.width,
                uiBuilder);
    }

    @Override
    public Table getHeader() {
        // Built anew on each call from the stored width, so it follows the most recent rebuild.
        return SectionLayouts.createButtonRow(
                uiBuilder,
                presenter,
                width);
    }

    @Override
    public String getSubtitle() {
        return strings.get("board_common", "Play Online");
    }

    @Override
    public List<DialogOption> getItems() {
        // The list order is the display order. Each action is bound to presenter with its own
        // code.
        return ImmutableList.of(
                new DialogOption(
                        strings.get("board_common", "Quick Game"),
                        new PromptAction(presenter, 3)),
                new DialogOption(
                        strings.get("board_common", "New Game"),
                        new ButtonAction(presenter, 2)),
                new DialogOption(
                strings.get("board_common", "Current Games"),
                        new ControllerAction(presenter, 4))
        );
    }

    @Override
    public Table getFooter() {
        // Centres one secondary button within the current width; its action is bound to this menu
        // with code 8, not to the presenter.
        return Layouts.centered(width, 150, uiBuilder
                .createSecondaryButton(
                        Strings.get(1),
                        new app.actions.FallbackAction(this, 8)));
    }

    @Override
    public void rebuild(Bounds bounds) {
        validate();
        SectionLayouts.layoutSection(
                this,
                this,
                width = bounds.width,
                uiBuilder);
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public String getDisplayName() {
        return "MenuOnline";
    }

    @Override
    public void onEnter() {

    }
}
