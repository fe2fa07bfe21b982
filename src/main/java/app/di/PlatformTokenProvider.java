/*
 * Maps difficulties and staircase levels to platform-specific strings. The difficulty label is
 * null for every input, and achievement ids exist only on GOOGLE and GOOGLE_INSTANT; both methods
 * throw if platform is null.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.Objects;

import context.Context2;
import labels.DifficultyLabels;
import app.platform.Platform;

public class PlatformTokenProvider implements DifficultyLabels {
  public final Platform platform;
  
  public PlatformTokenProvider(Context2 context, Platform platform) {
    this.platform = platform;
  }

  @Override
  public String getDifficultyLabel(AIDifficulty difficulty) {
    Objects.requireNonNull(platform);
    return null;
  }
  
  @Override
  public String getAchievementId(int staircaseLevel) {
    Platform current = platform;
    Objects.requireNonNull(current);
    if (current != Platform.GOOGLE && current != Platform.GOOGLE_INSTANT) {
      return null;
    }
    // The checks run highest first, so level 25 gets the level-20 id, level 7 the level-5 id, and
    // level 4 null.
    if (staircaseLevel >= 20) {
      return "YOUR_ACHIEVEMENT_ID_LEVEL_20";
    }
    if (staircaseLevel >= 5) {
      return "YOUR_ACHIEVEMENT_ID_LEVEL_5";
    }
    return null;
  }
}
