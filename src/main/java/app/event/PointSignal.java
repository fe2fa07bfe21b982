/*
 * Marker signal built from an x, y point; it holds no fields.
 */
package app.event;

public final class PointSignal implements Signal {

  public PointSignal(float x, float y) {}
}
