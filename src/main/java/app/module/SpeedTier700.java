/*
 * A single shared ThemeSource whose getIndex returns 700.
 */
package app.module;

import app.rating.ThemeSource;

public final class SpeedTier700 implements ThemeSource {

  public static final SpeedTier700 INSTANCE = new SpeedTier700();

  @Override
  public final int getIndex() { return 700; }
}
