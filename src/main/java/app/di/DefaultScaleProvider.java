package app.di;

import render.ScaleProvider;

/**
 * Uses the same scale for every stone.
 */
public final class DefaultScaleProvider implements ScaleProvider<Stone> {

  public static final DefaultScaleProvider INSTANCE = new DefaultScaleProvider();

  /**
   * Every stone is drawn at 0.8, whatever its side.
   */
  @Override
  public final float scaleOf(Stone stone) {
    return 0.8f;
  }
}
