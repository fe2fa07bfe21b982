/*
 * Static helpers that assemble menu pages. createButtonRow makes a two-button header row.
 * layoutSection clears a page and stacks the section's header, an optional subtitle, one option
 * button per item, and then the footer or an expanding spacer. Focus is chained through the item
 * buttons and then joined to the buttons placed directly in the header and footer tables.
 */
package app.menu;

import app.common.AppStrings;
import layout.Layouts;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;
import strings.Strings;
import app.util.FocusTarget;
import app.widget.FocusChain;
import ui.Button2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;

public final class SectionLayouts {
    /**
     * Builds a row containing two primary buttons.
     */
    public static Table createButtonRow(UiBuilder uiBuilder,
                                        PromptPresenter listener,
                                        float totalWidth) {
        var menuLabel = Strings.get(2);
        var menuButton = uiBuilder.createPrimaryButton(menuLabel, () -> listener.openMenu());
        var goBackLabel = Strings.get(4);
        // The go-back button runs ButtonAction with code 5. ButtonAction's default branch maps 5
        // to dismiss, not goBack.
        var goBackButton = uiBuilder.createPrimaryButton(goBackLabel, new ButtonAction(listener, 5));
        var row = Layouts.headerTable(totalWidth, 150, menuButton, goBackButton);
        menuButton.focusLinks.defaultFocus = true;
        return row;
    }

    public static void layoutSection(MenuPage page, MenuSection section, float totalWidth,
                                     UiBuilder uiBuilder) {
        page.clearChildren();
        var header = section.getHeader();
        page.add(header).prefWidth(totalWidth).expand().top();
        page.row();

        var subtitle = section.getSubtitle();
        // A null subtitle skips both the label and its 120f top-padded row.
        if (subtitle != null) {
            page.add(uiBuilder.createLabel(subtitle, uiBuilder.fonts.bodyStyle));
            page.row().padTop(120f);
        }

        // Collects the option buttons in item order so focus can be chained through them and the
        // first and last can be joined to the header and footer.
        var groups = new ArrayList<Button2>();
        for (var option : section.getItems()) {
            var group = AppStrings.addOptionButton(page, option.label,
                    uiBuilder, option.action, option.closeOnClick);
            groups.add(group);
        }
        FocusChain.chain(groups, false);

        var footer = section.getFooter();
        if (footer != null) {
            page.add(footer).prefWidth(totalWidth).expand().bottom();
        } else {
            // Without a footer, an empty expanding Actor takes up the bottom space so the items
            // stay above it.
            page.row().padTop(200f);
            page.add(new Actor()).expand();
        }

        // Skipped for a section with no items, where groups.get(0) would throw. Only direct
        // children of the header and footer that are Button2 get linked, so nested
        // buttons are not reached.
        if (!groups.isEmpty()) {
            var headerButtons = new ArrayList<Button2>();
            if (header != null) {
                for (var child : header.getChildren()) {
                    if (child instanceof Button2) {
                        headerButtons.add((Button2) child);
                    }
                }
            }
            var footerButtons = new ArrayList<Button2>();
            if (footer != null) {
                for (var child : footer.getChildren()) {
                    if (child instanceof Button2) {
                        footerButtons.add((Button2) child);
                    }
                }
            }
            // Header buttons lead into the first item, and the last item leads into the footer
            // buttons. With a single item, both ends link to the same button.
            FocusChain.link(headerButtons, new FocusTarget<>(groups.get(0)));
            FocusChain.link(new FocusTarget<>(groups.get(groups.size() - 1)), footerButtons);
        }
    }
}
