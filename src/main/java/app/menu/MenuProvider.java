/*
 * Provider that bundles eight injected providers into a new ThemeChooserDependencies on each get
 * call. The field names do not match the types they hold: kernelProvider, for example, supplies
 * UiBuilder, and boardProvider supplies ThemedScreen. Nothing is resolved or null-checked here.
 * The providers themselves are handed on, so no instance is obtained in this class.
 */
package app.menu;

import app.share.Eligibility;
import app.share.TvCapability;
import app.event.AppEvent;
import app.event.EventListener;
import app.rating.UiBuilder;

public final class MenuProvider implements javax.inject.Provider {
  public final javax.inject.Provider<UiBuilder> kernelProvider;

  public final javax.inject.Provider<EventListener<AppEvent>> screenProvider;

  public final javax.inject.Provider<ThemedScreen> boardProvider;

  public final javax.inject.Provider<GameBridge> pieceProvider;

  public final javax.inject.Provider<Eligibility> viewProvider;

  public final javax.inject.Provider<TvCapability> timerProvider;

  public final javax.inject.Provider<PieceSetPanel> stateProvider;

  public final javax.inject.Provider<BoardSetPanel> listenerProvider;

  public MenuProvider(javax.inject.Provider<UiBuilder> kernelProvider, javax.inject.Provider<EventListener<AppEvent>> screenProvider, javax.inject.Provider<ThemedScreen> boardProvider, javax.inject.Provider<GameBridge> pieceProvider, javax.inject.Provider<Eligibility> viewProvider, javax.inject.Provider<TvCapability> timerProvider, javax.inject.Provider<PieceSetPanel> stateProvider, javax.inject.Provider<BoardSetPanel> listenerProvider) {
    this.kernelProvider = kernelProvider;
    this.screenProvider = screenProvider;
    this.boardProvider = boardProvider;
    this.pieceProvider = pieceProvider;
    this.viewProvider = viewProvider;
    this.timerProvider = timerProvider;
    this.stateProvider = stateProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the field declaration order; because Provider is used raw, the result is
    // returned as Object and callers cast it.
    return new ThemeChooserDependencies(
        kernelProvider,
        screenProvider,
        boardProvider,
        pieceProvider,
        viewProvider,
        timerProvider,
        stateProvider,
        listenerProvider);
  }
}
