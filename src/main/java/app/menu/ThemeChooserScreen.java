/*
 * Shop screen for backgrounds, built on ListScreen. Items come from themeRepo.loadAll, each is
 * shown at 200 by 350 using a file name from BackgroundEntry.fileNameFor, and selecting one hands
 * it to themeRepo.select. The constructor adds navigation buttons to the inherited actor column
 * and then lays out.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import app.rating.UiBuilder;
import app.event.EventListener;
import app.event.AppEvent;
import app.share.Eligibility;
import app.share.TvCapability;
import app.prompt.PromptPresenter;
import geometry.Bounds;
import strings.Strings;

@AutoFactory
public class ThemeChooserScreen extends ListScreen<BackgroundCatalog.BackgroundEntry> {
    public final ThemedScreen themeRepo;
    public final PieceSetPanel themeStore;
    public final BoardSetPanel themeHolder;

    public ThemeChooserScreen(@Provided UiBuilder uiFactory, @Provided EventListener<AppEvent> eventBus,
                       @Provided ThemedScreen themeRepo, @Provided GameBridge repository,
                       @Provided Eligibility config, @Provided TvCapability iconSource,
                       @Provided PieceSetPanel themeStore, @Provided BoardSetPanel themeHolder, PromptPresenter controller, Bounds screenSize) {
        super(uiFactory, eventBus, repository, config, iconSource, controller);
        this.themeRepo = themeRepo;
        this.themeStore = themeStore;
        this.themeHolder = themeHolder;

        // this.actors already holds the back button from ListScreen, so the buttons below follow
        // it.
        List<Actor> actors = this.actors;

        ArrayList<Actor> firstPart = new ArrayList<>();

        // Chooser buttons appear only when there is more than one choice. With one piece set and
        // three board sets, the column is back, board set, main menu.
        if (themeStore.pieceSetData.pieces.size() > 1) {
            firstPart.add(uiFactory.createPrimaryButton(Strings.get(47), controller::showPieceSetChooser));
        }

        if (themeHolder.boardSetData.entries.size() > 1) {
            firstPart.add(uiFactory.createPrimaryButton(Strings.get(49), controller::showBoardSetChooser));
        }

        firstPart.add(createMainButton());

        actors.addAll(firstPart);

        // Layout comes after the actors list is complete, since layoutContent reads that list to
        // build the top column.
        layoutContent(screenSize);
    }

    @Override
    public void onSelect(BackgroundCatalog.BackgroundEntry item) {
        themeRepo.select(item);
    }

    @Override
    public String getItemLabel(BackgroundCatalog.BackgroundEntry item) {
        // The returned name is the asset path ListScreen loads for the item's image.
        return BackgroundCatalog.BackgroundEntry.fileNameFor(item, config, iconSource);
    }

    @Override
    public List<BackgroundCatalog.BackgroundEntry> loadItems() {
        return themeRepo.loadAll();
    }

    @Override
    public Bounds getItemSize() {
        return new Bounds(200, 350);
    }

    @Override
    public String getScreenName() {
        return "Theme Chooser";
    }
}
