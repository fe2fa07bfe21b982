package app.menu;

import javax.inject.Provider;

import localization.LocalizedStrings;
import app.rating.UiBuilder;
import sides.SideNames;
import app.catalog.GameType;
import text.TextUtils;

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
    this.config = requireArg(config, 1);
    this.uiFactory = requireArg(uiFactory, 2);
    this.audio = requireArg(audio, 3);
    this.gameSettings = requireArg(gameSettings, 4);
  }

  /**
   * Returns arg unchanged. On null it throws, naming the argument's 1-based position.
   */
  public static <T> T requireArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          TextUtils.concat(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
              index));
    }

    return arg;
  }
}
