/*
 * A GameScreenFactory that builds a OnePlayerSettingsScreen from the presenter and bounds it is
 * given plus four values read from the GameSettingsFactory's providers. Each value is fetched and
 * checked with requireArg, tagged 1 to 4 in constructor order, before the next is read.
 */
package app.module;

import app.menu.BoardGameSettingsScreen;
import app.menu.GameScreenFactory;
import app.menu.GameSettingsFactory;
import app.menu.OnePlayerSettingsScreen;
import app.rating.UiBuilder;
import app.catalog.GameType;
import app.prompt.PromptPresenter;
import geometry.Bounds;
import sides.SideNames;
import localization.LocalizedStrings;
import java.util.Objects;

public final class SceneProviders implements GameScreenFactory {

  @Override
  public final BoardGameSettingsScreen create(PromptPresenter presenter, Bounds bounds) {
    // factory is final and set only in the constructor, so a null factory throws
    // NullPointerException here on every create call, before any provider is read.
    Objects.requireNonNull(factory);
    LocalizedStrings strings = factory.config.get();
    GameSettingsFactory.requireArg(strings, 1);
    UiBuilder uiBuilder = factory.uiFactory.get();
    GameSettingsFactory.requireArg(uiBuilder, 2);
    SideNames sideNames = factory.audio.get();
    GameSettingsFactory.requireArg(sideNames, 3);
    GameType gameType = factory.gameSettings.get();
    GameSettingsFactory.requireArg(gameType, 4);
    return new OnePlayerSettingsScreen(strings, uiBuilder, sideNames, gameType, presenter, bounds);
  }

  public SceneProviders(GameSettingsFactory factory) {
    this.factory = factory;
  }

  public final GameSettingsFactory factory;
}
