/*
 * Turns one delegate provider into a typed value chosen by providerId. Most branches fetch the
 * delegate's value, cast it to the type that id expects, require module and the value to be
 * non-null, and return the value unchanged; ids 3, 6 and the default instead build a new object
 * from it. The delegate must yield the type that matches the id, or the cast throws
 * ClassCastException. In every branch the delegate is called before module is checked, so its side
 * effects happen even when module is null.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.RenlenorRuleConfig;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;

import java.util.Objects;

import app.menu2.AiNewGameMenuItems;
import control.ControllerState;
import app.di.GameController;
import game.session.ScoreBoard;
import options.Preferences2;
import app.render.BoardRenderer;

public final class GameProviderFactory implements javax.inject.Provider {
  public final int providerId;
  public final GameComponent module;
  /**
   * Source of the value each branch casts; since providerId is final, a given instance only ever
   * reads it as one type.
   */
  public final javax.inject.Provider provider;

  public GameProviderFactory(GameComponent module, javax.inject.Provider provider, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        GameComponent module = this.module;
        AiNewGameMenuItems menuItems = (AiNewGameMenuItems) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(menuItems, "Cannot return null from a non-@Nullable @Provides method");
        return menuItems;
      }
      case 1: {
        GameComponent module = this.module;
        Preferences2 preferences = (Preferences2) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
      }
      case 2: {
        GameComponent module = this.module;
        BoardRenderer renderer = (BoardRenderer) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
        return renderer;
      }
      case 3: {
        GameComponent module = this.module;
        GameController controller = (GameController) provider.get();
        Objects.requireNonNull(module);
        // Each call builds a fresh ControllerState around the controller the delegate returns on
        // that call.
        return new ControllerState(controller, null, null, true);
      }
      case 4: {
        GameComponent module = this.module;
        RenlenorMoveFactory moveFactory = (RenlenorMoveFactory) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(moveFactory, "Cannot return null from a non-@Nullable @Provides method");
        return moveFactory;
      }
      case 5: {
        GameComponent module = this.module;
        PlayerNameProvider names = (PlayerNameProvider) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(names, "Cannot return null from a non-@Nullable @Provides method");
        return names;
      }
      case 6: {
        GameComponent module = this.module;
        RenlenorRuleConfig config = (RenlenorRuleConfig) provider.get();
        Objects.requireNonNull(module);
        // Starts from one-player settings (first side, medium AI, TIME_30) and applies the rule
        // config's custom settings string on top. Because config is dereferenced here, a null
        // delegate value throws NullPointerException at this line.
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
            AIDifficulty.MEDIUM, TimeConstraints.TIME_30)
            .withCustomSettings(config.getCustomSettingsString());
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
      }
      case 7: {
        GameComponent module = this.module;
        ScoreBoard scoreBoard = (ScoreBoard) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(scoreBoard, "Cannot return null from a non-@Nullable @Provides method");
        return scoreBoard;
      }
      case 8: {
        GameComponent module = this.module;
        GameController controller = (GameController) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
      }
      default: {
        GameComponent module = this.module;
        Dimension dimension = (Dimension) provider.get();
        Objects.requireNonNull(module);
        // The delegate must yield a Dimension here, which the new rule config receives together
        // with TERRITORY scoring.
        return new RenlenorRuleConfig(dimension, RenlenorRuleConfig.RenlenorScoringMethod.TERRITORY);
      }
    }
  }
}
