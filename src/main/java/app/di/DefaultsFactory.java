/*
 * Builds default settings objects chosen by providerId, each only after module is checked to be
 * non-null: 0 gives ControllerSettings with false, three zeros and false, 1 a MessageFormatter
 * over an empty immutable list, 2 a Seeder for the default theme id, 3 a 13 by 13 Dimension, and
 * any other id a ZoomLevel of 1.0. Ids 0 to 2 and the default build a new object on each call.
 */
package app.di;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.tile.Dimension;

import java.util.Objects;

import app.menu.MessageFormatter;
import control.ControllerSettings;
import scene.Seeder;
import ids.ThemeIds;
import zoom.ZoomLevel;

public final class DefaultsFactory implements javax.inject.Provider {
  public final int providerId;
  public final GameComponent module;

  public DefaultsFactory(GameComponent module, int providerId) {
    this.providerId = providerId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        Objects.requireNonNull(module);
        return new ControllerSettings(false, 0, 0, 0, false);
      }
      case 1: {
        Objects.requireNonNull(module);
        ImmutableList emptyList = ImmutableList.of();
        return new MessageFormatter(emptyList);
      }
      case 2: {
        Objects.requireNonNull(module);
        int themeId = ThemeIds.DEFAULT;
        return new Seeder(themeId);
      }
      case 3: {
        Objects.requireNonNull(module);
        Dimension dimension = Dimension.of(13, 13);
        Objects.requireNonNull(dimension, "Cannot return null from a non-@Nullable @Provides method");
        return dimension;
      }
      default: {
        Objects.requireNonNull(module);
        return new ZoomLevel(1.0F);
      }
    }
  }
}
