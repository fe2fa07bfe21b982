/*
 * A single shared ThemeSource whose getIndex returns 660.
 */
package app.module;

import app.rating.ThemeSource;

public final class SpeedTier660 implements ThemeSource {

  public static final SpeedTier660 INSTANCE = new SpeedTier660();

  @Override
  public final int getIndex() { return 660; }
}
