/*
 * Holds the six providers RedoScreen is built from and checks each one for null as soon as the
 * factory is built. A missing binding therefore fails here, with its argument position, and not
 * later when a screen is made. The providers themselves are not called at this point.
 */
package app.menu;

import app.event.AppEvent;
import app.event.EventListener;
import javax.inject.Provider;
import app.rating.UiBuilder;
import app.share.Eligibility;
import app.share.TvCapability;

/**
 * The providers the board stage reads to build the board-set chooser (RedoScreen), in its
 * constructor's order.
 */
public final class RedoScreenFactory {
  public final Provider<UiBuilder> uiContextProvider;

  public final Provider<EventListener<AppEvent>> eventBusProvider;

  public final Provider<BoardSetPanel> redoOptionsProvider;

  /**
   * The field names do not match what they provide: scoreFormatterProvider yields a GameBridge,
   * reviewServiceProvider an Eligibility and rewardedAdsProvider a TvCapability. Go by the types.
   */
  public final Provider<GameBridge> scoreFormatterProvider;

  public final Provider<Eligibility> reviewServiceProvider;

  public final Provider<TvCapability> rewardedAdsProvider;

  public RedoScreenFactory(
      Provider<UiBuilder> uiContextProvider,
      Provider<EventListener<AppEvent>> eventBusProvider,
      Provider<BoardSetPanel> redoOptionsProvider,
      Provider<GameBridge> scoreFormatterProvider,
      Provider<Eligibility> reviewServiceProvider,
      Provider<TvCapability> rewardedAdsProvider) {
    // The indexes 1 to 6 follow the parameter order, so reordering the parameters means
    // renumbering these. A null eventBusProvider, for example, gives a message ending in "Argument
    // index: 2".
    this.uiContextProvider = checkNotNull(uiContextProvider, 1);
    this.eventBusProvider = checkNotNull(eventBusProvider, 2);
    this.redoOptionsProvider = checkNotNull(redoOptionsProvider, 3);
    this.scoreFormatterProvider = checkNotNull(scoreFormatterProvider, 4);
    this.reviewServiceProvider = checkNotNull(reviewServiceProvider, 5);
    this.rewardedAdsProvider = checkNotNull(rewardedAdsProvider, 6);
  }

  /**
   * Throws NullPointerException naming the 1-based argument position. Otherwise returns the
   * reference unchanged.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    // The message names only the position, not the parameter, so finding the binding means
    // counting the constructor's parameters.
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
