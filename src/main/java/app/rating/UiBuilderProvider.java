/*
 * Defers construction of a UiBuilder until get() is called, holding a provider for each of the
 * twelve constructor arguments. Each get() resolves all twelve and builds a brand-new UiBuilder;
 * nothing is cached. Because every UiBuilder constructor registers subscriptions on its observers,
 * each call to get() adds another set of them.
 */
package app.rating;

import actor.ActorHandle;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;

import javax.inject.Provider;

import app.logging.LoggerFactory;

import app.share.Eligibility;
import app.share.SupportCheck;

import state.GameContext;

import localization.LocalizedStrings;

import ui.ButtonFeatures;

import app.registry.ListenerRegistry;

public final class UiBuilderProvider implements Provider {
    /**
     * Each field holds a provider, not a value, so creating this object touches none of the
     * dependencies; they are fetched only inside get().
     */
    public final Provider<LoggerFactory> uiLoggerProvider;
    public final Provider<LocalizedStrings> fontsProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<EventListener<AppEvent>> registryProvider;
    public final Provider<Eligibility> settingsProvider;
    public final Provider<EventListener<Lifecycle>> observersProvider;
    public final Provider<ThemeSource> themeProvider;
    public final Provider<GameContext> paletteProvider;
    public final Provider<ButtonFeatures> featuresProvider;
    public final Provider<SupportCheck> supportProvider;
    public final Provider<ActorHandle.Factory> actorBinderProvider;
    public final Provider<ListenerRegistry<Stage>> stageHolderProvider;


    /**
     * Stores the providers exactly as given, with no null checks, so a missing provider only fails
     * when get() runs.
     */
    public UiBuilderProvider(final Provider<LoggerFactory> uiLoggerProvider, final Provider<LocalizedStrings> fontsProvider, final Provider<AssetManager> assetsProvider, final Provider<EventListener<AppEvent>> registryProvider, final Provider<Eligibility> settingsProvider, final Provider<EventListener<Lifecycle>> observersProvider, final Provider<ThemeSource> themeProvider, final Provider<GameContext> paletteProvider, final Provider<ButtonFeatures> featuresProvider, final Provider<SupportCheck> supportProvider, final Provider<ActorHandle.Factory> actorBinderProvider, final Provider<ListenerRegistry<Stage>> stageHolderProvider) {
        this.uiLoggerProvider = uiLoggerProvider;
        this.fontsProvider = fontsProvider;
        this.assetsProvider = assetsProvider;
        this.registryProvider = registryProvider;
        this.settingsProvider = settingsProvider;
        this.observersProvider = observersProvider;
        this.themeProvider = themeProvider;
        this.paletteProvider = paletteProvider;
        this.featuresProvider = featuresProvider;
        this.supportProvider = supportProvider;
        this.actorBinderProvider = actorBinderProvider;
        this.stageHolderProvider = stageHolderProvider;
    }


    /**
     * Every call returns a distinct UiBuilder, so callers that need one shared builder must keep
     * the first result rather than calling get() again.
     */
    @Override
    public final Object get() {
        // Arguments are positional, so the order must match the UiBuilder constructor exactly:
        // featuresProvider feeds features and supportProvider feeds support. Providers are
        // resolved left to right, starting with the logger.
        return new UiBuilder(this.uiLoggerProvider.get(), this.fontsProvider.get(), this.assetsProvider.get(), this.registryProvider.get(), this.settingsProvider.get(), this.observersProvider.get(), this.themeProvider.get(), this.paletteProvider.get(), this.featuresProvider.get(), this.supportProvider.get(), this.actorBinderProvider.get(), this.stageHolderProvider.get());
    }
}
