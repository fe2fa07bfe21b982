package go;

/**
 * A stone played at a point, or a pass when point is null.
 */
public final class Placement {
  public final StoneColor color;
  public final Point point;

  public Placement(StoneColor color, Point point) {
    this.color = color;
    this.point = point;
  }
}
