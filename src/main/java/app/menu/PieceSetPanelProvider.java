/*
 * Provider that builds a new PieceSetPanel on each get, resolving all eight injected providers at
 * that moment. It applies no null checks, so a null provider fails only when get dereferences it.
 * The raw Provider type makes get return Object.
 */
package app.menu;

import app.catalog.GameRules;
import app.event.AppEvent;
import app.event.EventListener;
import app.event.Lifecycle;
import javax.inject.Provider;
import app.prompt.PromptPresenter;
import app.registry.ListenerRegistry;
import app.selection.SelectionHandler;
import app.share.Eligibility;
import app.share.TvCapability;

public final class PieceSetPanelProvider implements Provider {
  /**
   * Supplies the registry that PieceSetPanel passes to its superclass as events, from which write
   * reads the current presenter.
   */
  public final Provider<ListenerRegistry<PromptPresenter>> pieceSetPanelLogger;

  /**
   * Holds the Lifecycle listener; pieceStore holds the AppEvent one.
   */
  public final Provider<EventListener<Lifecycle>> store;

  public final Provider<GameRules> pieceSetPanelBackend;

  public final Provider<EventListener<AppEvent>> pieceStore;

  public final Provider<Eligibility> device;

  public final Provider<TvCapability> settings;

  /**
   * Supplies the list and name that PieceSetPanel serves from loadAll and getPrefsName.
   */
  public final Provider<PieceSetData> pieceSetData;

  public final Provider<SelectionHandler> selectionHandlerProvider;

  public PieceSetPanelProvider(
      Provider<ListenerRegistry<PromptPresenter>> pieceSetPanelLogger,
      Provider<EventListener<Lifecycle>> store,
      Provider<GameRules> pieceSetPanelBackend,
      Provider<EventListener<AppEvent>> pieceStore,
      Provider<Eligibility> device,
      Provider<TvCapability> settings,
      Provider<PieceSetData> pieceSetData,
      Provider<SelectionHandler> selectionHandlerProvider) {

    this.pieceSetPanelLogger = pieceSetPanelLogger;
    this.store = store;
    this.pieceSetPanelBackend = pieceSetPanelBackend;
    this.pieceStore = pieceStore;
    this.device = device;
    this.settings = settings;
    this.pieceSetData = pieceSetData;
    this.selectionHandlerProvider = selectionHandlerProvider;
  }

  @Override
  public Object get() {
    // The argument order must match the PieceSetPanel constructor: registry, lifecycle listener,
    // rules, app event listener, Eligibility, TvCapability, data, then selection handler. The two
    // listener types differ in their generic argument, so swapping store and pieceStore would not
    // compile.
    return new PieceSetPanel(
        pieceSetPanelLogger.get(),
        store.get(), 
        pieceSetPanelBackend.get(), 
        pieceStore.get(), 
        device.get(), 
        settings.get(), 
        pieceSetData.get(),
        selectionHandlerProvider.get());
  }
}
