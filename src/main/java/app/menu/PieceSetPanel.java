/*
 * Exposes a named list of piece-set items as a settings store under the key "boardPieceSet" and
 * applies the item a user picks. loadAll and getPrefsName read straight from PieceSetData. write
 * hands the chosen item to the SelectionHandler and then refreshes the current presenter taken
 * from the inherited events registry.
 */
package app.menu;

import app.catalog.GameRules;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.selection.SelectionHandler;
import app.share.Eligibility;
import app.share.TvCapability;

import java.util.List;
import java.util.Objects;

public class PieceSetPanel extends SettingsStore {
    public final PieceSetData pieceSetData;
    public final SelectionHandler selectionHandler;


    public PieceSetPanel(ListenerRegistry<PromptPresenter> events, EventListener<Lifecycle> lifecycle,
                         GameRules backend, EventListener<AppEvent> store,
                         Eligibility deviceInfo, TvCapability preferences, PieceSetData pieceSetData, SelectionHandler selectionHandler) {
        super(events, lifecycle, backend, store, deviceInfo, preferences);
        this.pieceSetData = pieceSetData;
        this.selectionHandler = selectionHandler;
    }

    @Override
    public void write(Labeled item) {
        // Only PieceSetItem values can be written: any other Labeled throws ClassCastException. A
        // null passes the cast and is stopped by requireNonNull.
        PieceSetData.PieceSetItem pieceSetItem = (PieceSetData.PieceSetItem) item;

        Objects.requireNonNull(pieceSetItem);
        // The selection is handed on before the presenter refreshes. With no presenter, the refresh
        // is skipped.
        selectionHandler.select(pieceSetItem);

        // events is the registry passed to super; its current value is cast to PromptPresenter.
        PromptPresenter presenter = (PromptPresenter) events.current();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public List<PieceSetData.PieceSetItem> loadAll() {
        // Returns the same list object that PieceSetData holds, so changes made by a caller are
        // visible through the data.
        List<PieceSetData.PieceSetItem> set = pieceSetData.pieces;
        return set;
    }

    @Override
    public String getPrefsName() {
        return pieceSetData.name;
    }

    @Override
    public AppEvent createEvent() {
        return null;
    }

    @Override
    public String getKey() {
        return "boardPieceSet";
    }
}
