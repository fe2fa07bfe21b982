/*
 * A SettingsStore for the board background theme, stored under the key "theme". loadAll picks the
 * background list for the held theme kind. write applies a chosen entry: it posts the matching
 * background file name to the registered presenters and, if the entry's source is a new theme,
 * records it in the ThemeStore and posts ThemeChanged. write relies on the inherited events,
 * eligibility and tvCapability.
 */
package app.menu;

import app.catalog.GameRules;
import app.prompt.PromptPresenter;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.ScreenEvent;
import app.event.ThemeChanged;
import app.menu.BackgroundCatalog.BackgroundEntry;
import app.registry.ListenerRegistry;
import app.share.Eligibility;
import app.share.TvCapability;
import app.theme.GameStateHolder;
import app.theme.ThemeKind;
import app.theme.ThemeStore;
import common.AppStrings;
import java.util.List;

public class ThemedScreen extends SettingsStore {
	public final GameStateHolder themeKind;
	public final ThemeStore themeStore;
	public final ThemeImage imageName;

	public ThemedScreen(
			GameStateHolder themeKind,
			ListenerRegistry<PromptPresenter> themeOptions,
			ThemeStore themeStore,
			EventListener<Lifecycle> stateSource,
			GameRules settingsSource,
			EventListener<AppEvent> eventSource,
			ThemeImage imageName,
			Eligibility viewSource,
			TvCapability managerSource) {
		super(themeOptions
				, stateSource, settingsSource
				, eventSource
				, viewSource, managerSource);
		this.themeKind = themeKind;
		this.themeStore = themeStore;
		this.imageName = imageName;
	}

	@Override
	public AppEvent createEvent() {
		return new ScreenEvent(2);
	}

	@Override
	public List<BackgroundEntry> loadAll() {
		List<BackgroundEntry> list;
		// themeKind is compared by identity with the ThemeKind constants; any other value, null
		// included, falls back to the default list.
		if (themeKind == ThemeKind.DEFAULT) {
			list = ThemeCatalog.defaultThemes.entries;
		} else if (themeKind == ThemeKind.CHESS) {
			list = ThemeCatalog.chessThemes.entries;
		} else if (themeKind == ThemeKind.CITY) {
			list = ThemeCatalog.citySet.entries;
		} else if (themeKind == ThemeKind.PAINTING) {
			list = ThemeCatalog.paintingSet.entries;
		} else if (themeKind == ThemeKind.DARK) {
			list = ThemeCatalog.darkThemes.entries;
		} else {
			list = ThemeCatalog.defaultThemes.entries;
		}
		return list;
	}

	@Override
	public String getPrefsName() {
		return imageName.name + ".jpg";
	}

	@Override
	public void write(Labeled item) {
		// The cast requires every item written here to be a BackgroundEntry; any other Labeled
		// throws ClassCastException.
		BackgroundEntry knownItem = (BackgroundEntry) item;
		events.post(presenter -> ((PromptPresenter) presenter).setBackground(BackgroundEntry.fileNameFor(knownItem, eligibility, tvCapability)));
		ThemeStore variantStore = themeStore;
		GameStateHolder selected = knownItem.source;
		// ThemeChanged is posted only when AppStrings.same reports a different source, so writing
		// the current theme again sends no event.
		if (!AppStrings.same(selected, variantStore.current)) {
			variantStore.current = selected;
			variantStore.events.post(new ThemeChanged());
		}
	}

	@Override
	public String getKey() {
		return "theme";
	}

	public static final class ThemeImage {
		public final String name;

		public ThemeImage(String name) {
			this.name = name;
		}
	}
}
