package geometry;

/**
 * A width and a height (a screen's or a widget's size).
 */
public class Bounds {

  public final float width;
  public final float height;

  public Bounds(float width, float height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
