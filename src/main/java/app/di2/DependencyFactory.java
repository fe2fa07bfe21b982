/*
 * A javax.inject Provider that builds one of two objects on every get(), chosen by the kind fixed
 * at construction. Kind 0 builds a ShareLinkHandler, and any other value builds
 * AiNewGameMenuItems. Both branches call all six held providers in argument order and cast each
 * result to the matching constructor parameter type. The caller must therefore pass the providers
 * in the order the chosen kind expects. Nothing is cached, so each call creates a new object.
 */
package app.di2;

import android.app.Activity;

import app.difficulty.DifficultyList;
import app.event.AppEvent;
import app.event.EventListener;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import app.menu2.AiNewGameMenuItems;
import app.registry.ListenerRegistry;
import app.share.ShareConfig;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class DependencyFactory implements Provider
{
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;

    public final Provider sixthProvider;

    // Selects which object get() creates
    public final int kind;

    public DependencyFactory(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider, final Provider fourthProvider, final Provider fifthProvider, final Provider sixthProvider, final int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * A provider that yields the wrong class fails with ClassCastException only when this method
     * runs, not when the factory is constructed.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects this provider order: logger factory, executor, activity, event
                // listener, locale, share config.
                return new ShareLinkHandler((LoggerFactory)this.firstProvider.get(), (Executor)this.secondProvider.get(), (Activity)this.thirdProvider.get(), (EventListener<AppEvent>)this.fourthProvider.get(), (Locale)this.fifthProvider.get(), (ShareConfig)this.sixthProvider.get());
            }
            default: {
                // Every kind other than 0, negatives included, lands here. It expects: executor,
                // event listener, difficulty configurator, listener registry, difficulty list,
                // game settings.
                return new AiNewGameMenuItems((Executor)this.firstProvider.get(), (EventListener<AppEvent>)this.secondProvider.get(), (AIDifficultyRenderingConfigurator)this.thirdProvider.get(), (ListenerRegistry)this.fourthProvider.get(), (DifficultyList)this.fifthProvider.get(), (TwoPlayerBoardGameSettings)this.sixthProvider.get());
            }
        }
    }
}
