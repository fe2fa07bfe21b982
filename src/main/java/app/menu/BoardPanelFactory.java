/*
 * Builds a PieceSetChooser, not a BoardPanel. It resolves six injected providers on every create
 * call and passes them on with the presenter and bounds from the caller. Null providers are
 * rejected in the constructor with a 1-based index, through checkNotNullParameter or its
 * checkNotNull alias.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import app.event.AppEvent;
import app.event.EventListener;
import javax.inject.Provider;
import app.rating.UiBuilder;
import app.share.Eligibility;
import app.share.TvCapability;

public final class BoardPanelFactory {
  public final Provider<UiBuilder> widgetFactory;

  public final Provider<EventListener<AppEvent>> store;

  public final Provider<PieceSetPanel> pieceSetPanel;

  public final Provider<GameBridge> host;

  public final Provider<Eligibility> device;

  public final Provider<TvCapability> preferences;

  public BoardPanelFactory(
      Provider<UiBuilder> widgetFactory,
      Provider<EventListener<AppEvent>> store,
      Provider<PieceSetPanel> pieceSetPanel,
      Provider<GameBridge> host,
      Provider<Eligibility> device,
      Provider<TvCapability> preferences) {
    // The indexes follow parameter order, so the exception message names which provider was null.
    this.widgetFactory = checkNotNullParameter(widgetFactory, 1);
    this.store = checkNotNullParameter(store, 2);
    this.pieceSetPanel = checkNotNullParameter(pieceSetPanel, 3);
    this.host = checkNotNullParameter(host, 4);
    this.device = checkNotNullParameter(device, 5);
    this.preferences = checkNotNullParameter(preferences, 6);
  }

  /**
   * Builds the piece-set chooser for the presenter, laid out for the bounds.
   */
  public PieceSetChooser create(PromptPresenter presenter, Bounds bounds) {
    // Each provider is asked for a value on every call, in constructor order, and the caller's
    // presenter and bounds are appended last.
    return new PieceSetChooser(widgetFactory.get(), store.get(), pieceSetPanel.get(), host.get(),
        device.get(), preferences.get(), presenter, bounds);
  }

  /**
   * Returns the reference unchanged for inline use; a null throws NullPointerException with the
   * argument index, e.g. a null host provider reports 4.
   */
  public static <T> T checkNotNullParameter(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }

  /** The board stage's name for checkNotNullParameter. */
  public static <T> T checkNotNull(T reference, int argumentIndex) { return checkNotNullParameter(reference, argumentIndex); }
}
