package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/**
 * The Renlenor rules of a game: the board size and the scoring method. The second side gets the
 * komi.
 */
public final class RenlenorRuleConfig {

  /** Territory counts empty points and prisoners; area counts empty points and stones. */
  public enum RenlenorScoringMethod {
    TERRITORY,
    AREA
  }

  public static final double KOMI = 6.5;

  public RenlenorRuleConfig(Dimension dimension, RenlenorScoringMethod scoringMethod) {
    this.dimension = dimension;
    this.scoringMethod = scoringMethod;
  }

  public Dimension getDimension() {
    return dimension;
  }

  public RenlenorScoringMethod getScoringMethod() {
    return scoringMethod;
  }

  public double getKomi() {
    return KOMI;
  }

  /** For example "13x13:TERRITORY". */
  public String getCustomSettingsString() {
    return dimension.getNumberOfRows() + "x" + dimension.getNumberOfColumns() + ":"
        + scoringMethod.name();
  }

  /**
   * Returns null for a null or empty string. A malformed string throws a RuntimeException.
   */
  public static RenlenorRuleConfig fromCustomSettingsString(String settings) {
    if (settings == null || settings.isEmpty()) {
      return null;
    }
    String[] parts = settings.split(":");
    String[] size = parts[0].split("x");
    if (parts.length != 2 || size.length != 2) {
      throw new IllegalArgumentException(settings);
    }
    return new RenlenorRuleConfig(
        Dimension.of(Integer.parseInt(size[0]), Integer.parseInt(size[1])),
        RenlenorScoringMethod.valueOf(parts[1]));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || obj.getClass() != RenlenorRuleConfig.class) {
      return false;
    }
    RenlenorRuleConfig other = (RenlenorRuleConfig) obj;
    return dimension.equals(other.dimension) && scoringMethod == other.scoringMethod;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {dimension, scoringMethod});
  }

  @Override
  public String toString() {
    return getCustomSettingsString();
  }

  private final Dimension dimension;
  private final RenlenorScoringMethod scoringMethod;
}
