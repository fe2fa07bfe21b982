/*
 * A single shared ThemeSource whose getIndex returns 540.
 */
package app.module;

import app.rating.ThemeSource;

public final class SpeedTier540 implements ThemeSource {

  public static final SpeedTier540 INSTANCE = new SpeedTier540();

  @Override
  public final int getIndex() { return 540; }
}
