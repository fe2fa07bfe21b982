/*
 * Offers the MessageFormatter's entries as the choices. write hands the chosen item to the
 * controller state, then asks the current prompt presenter, if one is showing, to refresh.
 */
package app.menu;

import app.catalog.GameRules;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.share.Eligibility;
import app.share.TvCapability;
import state.ControllerState;

import java.util.List;
import java.util.Objects;

/**
 * The stored board-set choice (key "boardSet"): the chosen set goes to the controller state and
 * the board is drawn again. Modelled on PieceSetPanel.
 */
public class BoardSetPanel extends SettingsStore<Labeled> {
    public final MessageFormatter boardSetData;
    public final ControllerState controllerState;

    public BoardSetPanel(ListenerRegistry<PromptPresenter> events, EventListener<Lifecycle> lifecycle,
                         GameRules backend, EventListener<AppEvent> store,
                         Eligibility deviceInfo, TvCapability preferences, MessageFormatter boardSetData,
                         ControllerState controllerState) {
        super(events, lifecycle, backend, store, deviceInfo, preferences);
        this.boardSetData = boardSetData;
        this.controllerState = controllerState;
    }

    @Override
    public void write(Labeled item) {
        // A null item throws here, before the controller state changes.
        Objects.requireNonNull(item);
        controllerState.select(item);
        // events.current() is null when no presenter is showing; then only the controller state
        // changes and nothing is redrawn.
        PromptPresenter presenter = events.current();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public List<Labeled> loadAll() {
        // Returns the formatter's own list rather than a copy, so the choices are the same entries
        // RedoScreen lists.
        return boardSetData.entries;
    }

    @Override
    public String getPrefsName() {
        return "BoardSetPanel";
    }

    @Override
    public AppEvent createEvent() {
        // This store supplies no event of its own.
        return null;
    }

    @Override
    public String getKey() {
        // "boardSet" is the stored key and "BoardSetPanel" the prefs name; renaming either stops a
        // choice that was saved earlier from being found.
        return "boardSet";
    }
}
