/*
 * Factory that builds OnePlayerSettingsScreen instances from four injected providers plus the
 * presenter and bounds given to each create call. The constructor rejects any null provider, and
 * create fetches a fresh value from each provider every time it runs.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;
import javax.inject.Provider;

import localization.LocalizedStrings;
import app.rating.UiBuilder;
import sides.SideNames;
import app.catalog.GameType;
import app.text.Formats;

public final class GameSettingsFactory {

  public final Provider<LocalizedStrings> config;

  public final Provider<UiBuilder> uiFactory;

  public final Provider<SideNames> audio;

  public final Provider<GameType> gameSettings;

  public GameSettingsFactory(
      Provider<LocalizedStrings> config,
      Provider<UiBuilder> uiFactory,
      Provider<SideNames> audio,
      Provider<GameType> gameSettings) {
    // Indexes 1 to 4 follow parameter order and appear in the exception message, so a null
    // gameSettings provider reports index 4.
    this.config = requireArg(config, 1);
    this.uiFactory = requireArg(uiFactory, 2);
    this.audio = requireArg(audio, 3);
    this.gameSettings = requireArg(gameSettings, 4);
  }

  /**
   * Builds the one-player new-game screen for the presenter, laid out for the bounds.
   */
  public OnePlayerSettingsScreen create(PromptPresenter presenter, Bounds bounds) {
    return new OnePlayerSettingsScreen(config.get(), uiFactory.get(), audio.get(), gameSettings.get(),
        presenter, bounds);
  }

  /**
   * Returns arg unchanged; a null arg raises NullPointerException whose message ends with the
   * given index.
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
