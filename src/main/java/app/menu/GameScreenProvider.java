/*
 * Provider that builds a new BoardSetPanel on every get call from eight injected providers. Each
 * get call asks every provider for a value in the order the fields are declared and passes the
 * values straight to the BoardSetPanel constructor, so how those providers are scoped decides
 * whether panels share dependencies. Because it implements the raw Provider type, get returns
 * Object and callers must cast.
 */
package app.menu;

import javax.inject.Provider;

import app.registry.ListenerRegistry;
import app.prompt.PromptPresenter;
import app.event.EventListener;
import app.event.Lifecycle;
import app.event.AppEvent;
import app.catalog.GameRules;
import app.share.Eligibility;
import app.share.TvCapability;
import state.ControllerState;

public final class GameScreenProvider implements Provider {

  public final Provider<ListenerRegistry<PromptPresenter>> themeProvider;

  public final Provider<EventListener<Lifecycle>> repositoryProvider;

  public final Provider<GameRules> settingsProvider;

  public final Provider<EventListener<AppEvent>> eventBusProvider;

  public final Provider<Eligibility> dialogsProvider;

  public final Provider<TvCapability> clockProvider;

  public final Provider<MessageFormatter> screenFactoryProvider;

  public final Provider<ControllerState> recorderProvider;

  /**
   * Stores the providers without calling them, so nothing is fetched until get runs.
   */
  public GameScreenProvider(
      Provider<ListenerRegistry<PromptPresenter>> themeProvider,
      Provider<EventListener<Lifecycle>> repositoryProvider,
      Provider<GameRules> settingsProvider,
      Provider<EventListener<AppEvent>> eventBusProvider,
      Provider<Eligibility> dialogsProvider,
      Provider<TvCapability> clockProvider,
      Provider<MessageFormatter> screenFactoryProvider,
      Provider<ControllerState> recorderProvider) {
    this.themeProvider = themeProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.dialogsProvider = dialogsProvider;
    this.clockProvider = clockProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the BoardSetPanel constructor, which takes these eight values in
    // the same order as the fields.
    return new BoardSetPanel(
        themeProvider.get(),
        repositoryProvider.get(),
        settingsProvider.get(),
        eventBusProvider.get(),
        dialogsProvider.get(),
        clockProvider.get(),
        screenFactoryProvider.get(),
        recorderProvider.get());
  }
}
