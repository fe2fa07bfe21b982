package app.geometry;

/**
 * Space kept free at each edge of the screen (for a banner, a notch...).
 */
public class Insets {

  public float left;
  public float right;
  public float top;
  public float bottom;
}
