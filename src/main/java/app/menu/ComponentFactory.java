/*
 * A Provider that, on every get(), constructs either a CoinWallet for kind 0 or a
 * SidePanelPresenter for any other kind, using nine held providers. Each build calls all nine
 * providers once, in order one through nine, and casts each result to the matching constructor
 * parameter. Nothing is cached, so every call repeats all provider calls and returns a new object.
 * The meaning of each provider slot depends on kind, as listed on the constructor.
 */
package app.menu;

import com.badlogic.gdx.assets.AssetManager;

import moves.AnimationSet;
import app.catalog.GameRules;
import app.catalog.GameStateStore;
import app.di.SidePanelPresenter;
import app.di.RenlenorGame;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import play.Clock;
import play.ParticleSet;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import app.profile.UserProfile;
import app.registry.ListenerRegistry;
import app.share.Eligibility;
import app.share.SettingsReader;
import app.theme.GameStateHolder;
import app.sprite.BoardTheme;
import app.rating.UiBuilder;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Provider
{
    public final Provider ninthProvider;

    // Selects which object get() creates
    public final int kind;

    /**
     * Which type this provider must yield depends on kind; the constructor comment gives both
     * orders.
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;

    public final Provider sixthProvider;

    public final Provider seventhProvider;

    public final Provider eighthProvider;

    /**
     * For kind 0 the providers must yield GameRules, EventListener, SettingsReader, UserProfile,
     * EventListener, ListenerRegistry, Executor, GameStateStore and Eligibility. For other kinds
     * they must yield LoggerFactory, UiBuilder, AssetManager, BoardTheme, GameStateHolder,
     * RenlenorGame, Clock, AnimationSet and ParticleSet.
     */
    public ComponentFactory(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider, final Provider fourthProvider, final Provider fifthProvider, final Provider sixthProvider, final Provider seventhProvider, final Provider eighthProvider, final Provider ninthProvider, final int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
    }

    /**
     * A provider that yields the wrong class fails with ClassCastException only here, at call
     * time, never when the factory is built.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                // Provider two supplies the lifecycle bus and five the app event bus. The cast erases
                // the generic type, so swapping them is not caught.
                return new CoinWallet((GameRules)this.firstProvider.get(), (EventListener<Lifecycle>)this.secondProvider.get(), (SettingsReader)this.thirdProvider.get(), (UserProfile)this.fourthProvider.get(), (EventListener<AppEvent>)this.fifthProvider.get(), (ListenerRegistry)this.sixthProvider.get(), (Executor)this.seventhProvider.get(), (GameStateStore)this.eighthProvider.get(), (Eligibility)this.ninthProvider.get());
            }
            // Negative kinds arrive here too, not only values above 0.
            default: {
                return new SidePanelPresenter((LoggerFactory)this.firstProvider.get(), (UiBuilder)this.secondProvider.get(), (AssetManager)this.thirdProvider.get(), (BoardTheme)this.fourthProvider.get(), (GameStateHolder)this.fifthProvider.get(), (RenlenorGame)this.sixthProvider.get(), (Clock)this.seventhProvider.get(), (AnimationSet)this.eighthProvider.get(), (ParticleSet)this.ninthProvider.get());
            }
        }
    }
}
