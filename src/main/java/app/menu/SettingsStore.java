/*
 * Keeps one selected option of type T, writes its text into a libGDX Preferences file under
 * getKey(), and emits an event made by the subclass when the choice changes. Subclasses supply the
 * file name, key, option list, the side effect in write, and the event. On each lifecycle notice,
 * reload reopens the preferences and saves the current value again. When the presenter registry
 * fires, the stored text is matched against loadAll() and the first match is saved. save relies on
 * the preferences field, which only reload assigns.
 */
package app.menu;

import app.catalog.GameRules;
import common.AppStrings;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.Subscription;
import app.launcher.ItemTypeFilter;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.share.Eligibility;
import app.share.TvCapability;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.List;

/**
 * Base store for menu settings backed by {@link Preferences}.
 */
public abstract class SettingsStore<T extends Labeled> {
    public final GameRules rules;
    public final EventListener<AppEvent> eventBus;
    public final Eligibility eligibility;
    public final TvCapability tvCapability;

    /**
     * Last option saved without an exception; null until then.
     */
    public T current;
    public Preferences preferences;
    public final ListenerRegistry<PromptPresenter> events;

    public SettingsStore(final ListenerRegistry<PromptPresenter> events,
                            final EventListener<Lifecycle> lifecycles,
                            final GameRules rules,
                            final EventListener<AppEvent> eventBus,
                            final Eligibility eligibility,
                            final TvCapability tvCapability) {
        this.events = events;
        this.rules = rules;
        this.eventBus = eventBus;
        this.eligibility = eligibility;
        this.tvCapability = tvCapability;
        // reload runs for ItemTypeFilter.LIFECYCLE notices.
        lifecycles.subscribe(new Subscription(ItemTypeFilter.LIFECYCLE, this::reload));
        events.register(connector -> {
            // This local shadows the field and is only read for the lookup; save still writes
            // through the field.
            var preferences = Gdx.app.getPreferences(getPrefsName());
            var settings = loadAll();
            var stored = preferences.getString(getKey());
            for (var item : settings) {
                // Options are matched by text. With duplicates, the first in loadAll order wins,
                // and no match leaves current unchanged.
                if (AppStrings.equal(item.getText(), stored)) {
                    save(item);
                    break;
                }
            }
        });
    }

    public abstract String getPrefsName();

    public abstract String getKey();

    public abstract List<T> loadAll();

    public abstract void write(T value);

    public abstract AppEvent createEvent();

    /**
     * Persists the specified value.
     *
     * @param value the value to store
     */
    public void save(final T value) {
        try {
            // write runs before anything is persisted. If it throws, nothing is stored, no event
            // is sent and current keeps its old value.
            write(value);

            preferences.putString(getKey(), value.getText());
            preferences.flush();

            // emit an event only if the saved value is different
            if (current == null || !AppStrings.equal(current.getText(), value.getText())) {
                var event = createEvent();
                if (event != null) {
                    eventBus.emit(event);
                }
            }

            // current is set only after the write, the flush and any event have all completed.
            current = value;
        } catch (RuntimeException exception) {
            // Any runtime failure from write, flush or the bus ends here. The getMessage result is
            // not used.
            exception.getMessage();
        }
    }

    /**
     * The choosers' name for save.
     */
    public void select(final T value) {
        save(value);
    }

    private void reload() {
        this.preferences = Gdx.app.getPreferences(getPrefsName());

        // Saving again pushes the existing choice into the newly opened preferences. The text is
        // unchanged, so no event is emitted.
        if (current != null) {
            save(current);
        }
    }
}
