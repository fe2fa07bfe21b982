package app.di;

import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import java.util.Objects;

import audio.AudioSetting;
import theme.Theme;

/**
 * A pure pass-through. Each branch casts the delegate's value and rejects null. A value of the
 * wrong type throws ClassCastException. Id 3 and every unlisted id both yield AIController, so an
 * unknown id gives a game rather than an error.
 */
public final class RenderingFactory implements javax.inject.Provider {
  public final int providerId;
  public final GameComponent module;
  public final javax.inject.Provider provider;

  public RenderingFactory(GameComponent module, javax.inject.Provider provider, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        GameComponent module = this.module;
        DefaultAIDifficultyRenderingConfigurator configurator =
            (DefaultAIDifficultyRenderingConfigurator) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
        return configurator;
      }
      case 1: {
        GameComponent module = this.module;
        Theme theme = (Theme) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(theme, "Cannot return null from a non-@Nullable @Provides method");
        return theme;
      }
      case 2: {
        GameComponent module = this.module;
        AudioSetting audioSetting = (AudioSetting) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(audioSetting, "Cannot return null from a non-@Nullable @Provides method");
        return audioSetting;
      }
      case 3: {
        GameComponent module = this.module;
        // Identical to the default branch: the delegate's AIController is returned unchanged once it
        // passes the null check.
        AIController game = (AIController) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
        return game;
      }
      default: {
        GameComponent module = this.module;
        AIController game = (AIController) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
        return game;
      }
    }
  }
}
