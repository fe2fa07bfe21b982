/*
 * Shows the save slots as a grid of buttons under a two-button header and a title label. The
 * constructor creates 12 slot buttons on desktop and 8 elsewhere and labels each from the saved
 * preference for its slot. It then calls resize, which clears the table and lays out the header,
 * title and grid again for the given bounds.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.storage.GameStorage;
import app.rating.UiBuilder;
import app.platform.Platform;
import app.rating.ButtonStyleProvider;
import app.rating.ThemeProvider;
import app.prompt.PromptPresenter;
import geometry.Bounds;
import games.helper.SaveRequest;
import app.text.Formats;
import ui.Button2;
import layout.Layouts;
import localization.LocalizedStrings;

/**
 * The screen which displays the save slots
 * 
 */
@AutoFactory
public class SaveLoadScreen extends BaseScreen {
	public final Button rightButton, leftButton;
	public final Button2[] slotButtons;
	public final Label titleLabel;
	public SaveRequest request;
	public final UiBuilder uiBuilder;
	public final GameStorage bundle;
	public final LocalizedStrings strings;

	public SaveLoadScreen(
			@Provided GameStorage bundle,
			@Provided UiBuilder uiBuilder,
			@Provided LocalizedStrings strings,
			@Provided Platform platform,
			PromptPresenter presenter,
			Bounds bounds) {
		this.uiBuilder = uiBuilder;
		int length = platform.isDesktop() ? 12 : 8;
		this.bundle = bundle;
		this.strings = strings;
		this.leftButton = uiBuilder.createPrimaryButton(b.a_2.a(2), new ButtonAction(presenter, 4));
		this.rightButton = uiBuilder.createPrimaryButton(b.a_2.a(4), new ControllerAction(presenter, 5));
		this.titleLabel = uiBuilder.createLabel("Save Game", uiBuilder.fonts.labelStyle());
		this.slotButtons = new Button2[length];
		for (int k = 0; k < length; k++) {
			// Each slot's task gets its zero-based index k; labels are read only here, so resize
			// does not refresh them.
			this.slotButtons[k] = uiBuilder.createButton(slotLabel(k), new SaveSlotTask(this, k, 0), new ButtonStyleProvider(uiBuilder, 1), new ThemeProvider(uiBuilder, 3), null);
		}
		resize(bounds);
	}

	@Override
	public boolean isOverlay() {
		return false;
	}

	@Override
	public void resize(Bounds bounds) {
		validate();
		float scale = bounds.width;
		Table table = Layouts.headerTable(scale, 150, leftButton, rightButton);
		// Clearing first keeps repeated resize calls from stacking copies of the layout.
		clearChildren();

		add(table).prefWidth(scale).top();
		row();
		add(this.titleLabel);
		row();
		// The grid gets three quarters of the screen height; measure receives this height and the
		// width with the same 380 cell size and 30 gap used below, and its counts set the rows and
		// columns.
		float scale2 = bounds.height * 3.0F / 4.0F;
		Button2[] buttons = this.slotButtons;
		Layouts.Measure columns = Layouts.measure(scale, 380, 30);
		Layouts.Measure rows = Layouts.measure(scale2, 380, 30);
		int length = buttons.length;
		Table table1 = new Table();
		// c walks the slots in row-major order across both loops. A row ends at the column count
		// or when the slots run out, and the loop breaks once all are placed: 12 slots with 3
		// columns and 5 rows give 4 full rows. Slots beyond rows times columns are not added.
		for (int c = 0, i = 0; i < rows.count; i++) {
			for (int j = 0; j < columns.count && c < length; j++, c++) {
				Cell<Button2> cell = table1.add(buttons[c])
						.prefSize(380);
				// Left padding goes only between cells, never before the first cell of a row.
				if (j > 0) {
					cell.padLeft(30);
				}
			}
			table1.row()
					.padTop(30);
			if (c >= length) {
				break;
			}
		}
		add(table1).prefWidth(scale).expand();
	}

	@Override
	public String getName() {
		return "Save/Load Game";
	}

	/**
	 * The text to display in the title of the button for the given slot
	 * 
	 * @param slot
	 *            the slot (zero based)
	 * @return the text to use in the title of the slot button
	 */
	public final String slotLabel(int slot) {
		// Reads the string stored under the slot's key; an empty stored value and a
		// RuntimeException both end up showing "?".
		String name = slotName(slot);
		String savePosition = "";
		try {
			String key = this.bundle.keyFor(name);
			savePosition = this.bundle.preferences.getString(key);
		} catch (RuntimeException e) {
			// an unreadable slot is shown as empty
		}
		return !savePosition.isEmpty() ? savePosition : "?";
	}

	/**
	 * The name to give the save slot (zero based)
	 * 
	 * @param slot
	 *            the slot (zero based)
	 * @return the name of the slot
	 */
	public final String slotName(int slot) {
		return Formats.format("Slot", slot);
	}

	@Override
	public void dispose() {
	}
}
