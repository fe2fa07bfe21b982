/*
 * Shows the board sets held by the BoardSetPanel's MessageFormatter, labels each by its text in a
 * 250 by 200 cell, and passes the chosen one to the panel.
 */
package app.menu;

import java.util.List;

import app.share.Eligibility;
import app.share.TvCapability;
import app.event.AppEvent;
import app.event.EventListener;
import geometry.Bounds;
import app.prompt.PromptPresenter;
import app.rating.UiBuilder;

/**
 * List screen of board sets (the board stage's "redo" screen, opened by showBoardSetChooser).
 * Choosing an item passes it to the BoardSetPanel. Modelled on PieceSetChooser.
 */
public class RedoScreen extends ListScreen<Labeled> {

    public final BoardSetPanel boardSetPanel;

    public RedoScreen(
            UiBuilder context,
            EventListener<AppEvent> eventBus,
            BoardSetPanel boardSetPanel,
            GameBridge viewController,
            Eligibility tracker,
            TvCapability state,
            PromptPresenter factoryContext,
            Bounds bounds) {
        super(context, eventBus, viewController, tracker, state,
                factoryContext);
        this.boardSetPanel = boardSetPanel;

        // The main button is added to the actors before the first layout runs.
        actors.add(createMainButton());
        layoutContent(bounds);
    }

    @Override
    public void onSelect(Labeled item) {
        // The choice goes through the panel rather than straight to the controller state, so the
        // panel's handling of a new choice applies.
        boardSetPanel.select(item);
    }

    @Override
    public String getItemLabel(Labeled item) {
        return item.getText();
    }

    @Override
    public List<Labeled> loadItems() {
        // This reads the same list BoardSetPanel.loadAll returns, so the chooser and the stored
        // choice offer the same entries.
        return boardSetPanel.boardSetData.entries;
    }

    @Override
    public Bounds getItemSize() {
        // Every item cell gets the same fixed size, 250 wide by 200 high.
        return new Bounds(250.0F, 200.0F);
    }

    @Override
    public String getDisplayName() {
        return "BoardSet Chooser";
    }
}
