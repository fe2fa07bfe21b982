package zoom;

/**
 * The board's starting zoom factor.
 */
public final class ZoomLevel {
    public final float value;

    public ZoomLevel(float value) {
        this.value = value;
    }
}
