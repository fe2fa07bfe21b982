/*
 * Provider that builds one of two objects from eleven dependency providers, chosen by
 * providerIndex: 0 builds a MenuFactory and any other value builds a GameHelperClient. The same
 * eleven fields feed both constructors in positional order. So dependency1 is the Executor for a
 * MenuFactory but the LoggerFactory for a GameHelperClient. Each get call resolves all eleven
 * providers and casts their values. A value of the wrong type throws ClassCastException.
 */
package app.menu2;

import android.app.Activity;

import app.board.DisplayOptions;
import app.leaderboard.LeaderboardMap;
import app.event.AppEvent;
import app.event.EventListener;
import app.events2.OperationRunner;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import app.menu.ConfigStore;
import app.prompt.InputState;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.share.Analytics;
import app.share.InputRouter;
import gamehelper.GameHelper;
import games.helper.CategoryMapSource;
import games.helper.GameHelperClient;
import games.helper.SnapshotSaver;
import games.helper.TurnBasedController;

import java.util.concurrent.Executor;

public final class MenuComponentProvider implements Provider {

    /**
     * Fixed at construction, so each instance only ever builds one kind of object.
     */
    public final int providerIndex;
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;
    public final Provider dependency8;
    public final Provider dependency9;
    public final Provider dependency10;
    public final Provider dependency11;

    /**
     * The index comes last, after the eleven dependencies, in the order the fields are listed.
     */
    public MenuComponentProvider(Provider d1, Provider d2, Provider d3, Provider d4, Provider d5,
                                 Provider d6, Provider d7, Provider d8, Provider d9, Provider d10,
                                 Provider d11, int providerIndex) {
        this.providerIndex = providerIndex;
        this.dependency1 = d1;
        this.dependency2 = d2;
        this.dependency3 = d3;
        this.dependency4 = d4;
        this.dependency5 = d5;
        this.dependency6 = d6;
        this.dependency7 = d7;
        this.dependency8 = d8;
        this.dependency9 = d9;
        this.dependency10 = d10;
        this.dependency11 = d11;
    }

    @Override
    public Object get() {
        switch (providerIndex) {
            case 0: {
                // Argument order must match MenuFactory's constructor parameters. The generic
                // casts are unchecked at runtime because of erasure, so a wrongly typed registry
                // or listener fails only when it is later used.
                return new MenuFactory(
                        (Executor) dependency1.get(),
                        (ConfigStore) dependency2.get(),
                        (ListenerRegistry<PromptPresenter>) dependency3.get(),
                        (EventListener<AppEvent>) dependency4.get(),
                        (DisplayOptions) dependency5.get(),
                        (InputState) dependency6.get(),
                        (InputRouter) dependency7.get(),
                        (Analytics) dependency8.get(),
                        (MenuItemSupplier) dependency9.get(),
                        (MenuItemSource) dependency10.get(),
                        (MenuAction) dependency11.get());
            }
            default: {
                // dependency7 and dependency9 are both raw EventListener, so swapping them
                // compiles and casts without error; only their position tells them apart.
                return new GameHelperClient(
                        (LoggerFactory) dependency1.get(),
                        (Activity) dependency2.get(),
                        (CategoryMapSource) dependency3.get(),
                        (Executor) dependency4.get(),
                        (GameHelper) dependency5.get(),
                        (SnapshotSaver) dependency6.get(),
                        (EventListener) dependency7.get(),
                        (TurnBasedController) dependency8.get(),
                        (EventListener) dependency9.get(),
                        (OperationRunner) dependency10.get(),
                        (LeaderboardMap) dependency11.get());
            }
        }
    }
}
