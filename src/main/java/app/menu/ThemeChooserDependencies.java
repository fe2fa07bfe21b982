/*
 * Factory that builds ThemeChooserScreen instances from eight injected providers plus the
 * presenter and bounds given to each create call. The constructor rejects any null provider and
 * reports its position. Each create call fetches one value from every provider in declaration
 * order and passes them to the screen constructor in that same order.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import javax.inject.Provider;

import app.rating.UiBuilder;
import app.event.EventListener;
import app.event.AppEvent;
import app.share.Eligibility;
import app.share.TvCapability;
import app.text.Formats;

public final class ThemeChooserDependencies {

  public final Provider<UiBuilder> uiFactory;

  public final Provider<EventListener<AppEvent>> eventBusProvider;

  public final Provider<ThemedScreen> themeRepoProvider;

  public final Provider<GameBridge> repositoryProvider;

  public final Provider<Eligibility> configProvider;

  public final Provider<TvCapability> dialogsProvider;

  public final Provider<PieceSetPanel> themeStoreProvider;

  public final Provider<BoardSetPanel> themeHolderProvider;

  public ThemeChooserDependencies(
      Provider<UiBuilder> uiFactory,
      Provider<EventListener<AppEvent>> eventBusProvider,
      Provider<ThemedScreen> themeRepoProvider,
      Provider<GameBridge> repositoryProvider,
      Provider<Eligibility> configProvider,
      Provider<TvCapability> dialogsProvider,
      Provider<PieceSetPanel> themeStoreProvider,
      Provider<BoardSetPanel> themeHolderProvider) {
    // Indexes 1 to 8 follow parameter order, so a null themeHolderProvider reports index 8.
    this.uiFactory = requireArg(uiFactory, 1);
    this.eventBusProvider = requireArg(eventBusProvider, 2);
    this.themeRepoProvider = requireArg(themeRepoProvider, 3);
    this.repositoryProvider = requireArg(repositoryProvider, 4);
    this.configProvider = requireArg(configProvider, 5);
    this.dialogsProvider = requireArg(dialogsProvider, 6);
    this.themeStoreProvider = requireArg(themeStoreProvider, 7);
    this.themeHolderProvider = requireArg(themeHolderProvider, 8);
  }

  /**
   * Builds the background (theme) chooser for the presenter, laid out for the bounds.
   */
  public ThemeChooserScreen create(PromptPresenter presenter, Bounds bounds) {
    return new ThemeChooserScreen(uiFactory.get(), eventBusProvider.get(), themeRepoProvider.get(),
        repositoryProvider.get(), configProvider.get(), dialogsProvider.get(), themeStoreProvider.get(),
        themeHolderProvider.get(), presenter, bounds);
  }

  /**
   * Returns arg unchanged, or throws NullPointerException whose message ends with the index.
   */
  public static <T> T requireArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          Formats.concat(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
              index));
    }

    return arg;
  }
}
