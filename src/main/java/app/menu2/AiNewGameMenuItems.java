/*
 * Builds the "New Game" menu entries, one for each AI difficulty in the difficulty list, in list
 * order. Each entry is labelled with the renderer's description of its difficulty. Each entry's
 * action is an inner DeferredAction, which captures this supplier and that difficulty, wrapped in
 * an outer DeferredAction that holds eventBus. The fields are set once in the constructor and
 * never reassigned.
 */
package app.menu2;

import app.action.DeferredAction;
import app.difficulty.DifficultyList;
import app.event.AppEvent;
import app.event.EventListener;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Implements MenuItemSupplier, so any code expecting that interface can consume these entries.
 */
public class AiNewGameMenuItems implements MenuItemSupplier {

    public final Executor executor;
    public final EventListener<AppEvent> eventBus;
    public final AIDifficultyRenderingConfigurator difficultyRenderer;
    public final ListenerRegistry<PromptPresenter> presenters;
    public final DifficultyList difficulties;
    public final TwoPlayerBoardGameSettings settings;

    public AiNewGameMenuItems(Executor executor,
                              EventListener<AppEvent> eventBus,
                              AIDifficultyRenderingConfigurator difficultyRenderer,
                              ListenerRegistry<PromptPresenter> presenters,
                              DifficultyList difficulties,
                              TwoPlayerBoardGameSettings settings) {
        this.executor = executor;
        this.eventBus = eventBus;
        this.difficultyRenderer = difficultyRenderer;
        this.presenters = presenters;
        this.difficulties = difficulties;
        this.settings = settings;
    }

    @Override
    public List<MenuItem> getMenuItems() {
        // A new list is built on each call, so callers never share one. An empty difficulty list
        // gives an empty list.
        final List<MenuItem> items = new ArrayList<>();
        // Iterates difficulties.entries directly, so a null entries field throws a
        // NullPointerException here.
        for (AIDifficulty difficulty : difficulties.entries) {
            final String description = difficultyRenderer.getDescription(difficulty);
            // For example, if the renderer describes a difficulty as "Easy", the label is "New
            // Game - Easy".
            final String displayName = "New Game - " + description;
            // No shortcut key, so these items are reachable only through the menu. The inner
            // action captures this supplier and the loop's difficulty, and is deferred through
            // eventBus.
            items.add(MenuItem.createWithKey(displayName, null, new DeferredAction(eventBus,
                    new DeferredAction(this, difficulty, 4), 5)));
        }
        return items;
    }
}
