package app.menu;

import app.share.Eligibility;
import app.share.TvCapability;
import app.event.AppEvent;
import app.event.EventListener;
import app.rating.UiBuilder;

/**
 * Each get() builds a new ThemeChooserDependencies and hands it the providers themselves, not
 * values already resolved from them.
 */
public final class MenuProvider implements qd.a_2 {
  public final qd.a_2<UiBuilder> kernelProvider;

  public final qd.a_2<EventListener<AppEvent>> screenProvider;

  public final qd.a_2<ThemedScreen> boardProvider;

  public final qd.a_2<GameBridge> pieceProvider;

  public final qd.a_2<Eligibility> viewProvider;

  public final qd.a_2<TvCapability> timerProvider;

  public final qd.a_2<PieceSetPanel> stateProvider;

  public final qd.a_2<ThemeHolder> listenerProvider;

  public MenuProvider(qd.a_2<UiBuilder> kernelProvider, qd.a_2<EventListener<AppEvent>> screenProvider, qd.a_2<ThemedScreen> boardProvider, qd.a_2<GameBridge> pieceProvider, qd.a_2<Eligibility> viewProvider, qd.a_2<TvCapability> timerProvider, qd.a_2<PieceSetPanel> stateProvider, qd.a_2<ThemeHolder> listenerProvider) {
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
    // Argument order must match the ThemeChooserDependencies constructor. The type parameters, not
    // the field names, say what each provider yields.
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
