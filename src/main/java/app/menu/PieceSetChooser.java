/*
 * List screen for choosing a piece set, backed by the injected PieceSetPanel. Its items are the
 * panel's pieceSetData.pieces list, and selecting one passes it back to the panel's select method.
 * The ListScreen superclass receives the other injected services and the presenter. The
 * constructor then adds a main button to the actors before laying out content for the bounds.
 */
package app.menu;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

import app.share.Eligibility;
import app.share.TvCapability;
import app.event.AppEvent;
import app.event.EventListener;
import geometry.Bounds;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;

@AutoFactory
public class PieceSetChooser extends ListScreen {

    public final PieceSetPanel pieceSetProvider;

    public PieceSetChooser(
            @Provided UiBuilder context,
            @Provided EventListener<AppEvent> eventBus,
            @Provided PieceSetPanel pieceSetProvider,
            @Provided GameBridge viewController,
            @Provided Eligibility tracker,
            @Provided TvCapability state,
            PromptPresenter factoryContext,
            Bounds bounds) {
        super(context, eventBus, viewController, tracker, state,
                factoryContext);
        this.pieceSetProvider = pieceSetProvider;

        actors.add(createMainButton());
        layoutContent(bounds);
    }

    @Override
    public void onSelect(Labeled item) {
        // Items are cast to PieceSetItem, so any other Labeled type arriving here throws
        // ClassCastException.
        PieceSetData.PieceSetItem pieceData = (PieceSetData.PieceSetItem) item;
        pieceSetProvider.select(pieceData);
    }

    @Override
    public String getItemLabel(Labeled item) {
        PieceSetData.PieceSetItem pieceData = (PieceSetData.PieceSetItem) item;
        return null;
    }

    @Override
    public List<PieceSetData.PieceSetItem> loadItems() {
        // Returns the panel's own list, not a copy.
        return pieceSetProvider.pieceSetData.pieces;
    }

    @Override
    public Bounds getItemSize() {
        // Each item cell is 250 by 200.
        return new Bounds(250.0F, 200.0F);
    }

    @Override
    public String getDisplayName() {
        return "PieceSet Chooser";
    }

}
