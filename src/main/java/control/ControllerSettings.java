package control;

/**
 * Game-controller settings: whether a controller is used, three button codes and whether its
 * axes are inverted.
 */
public final class ControllerSettings {
    public final boolean enabled;
    public final int first;
    public final int second;
    public final int third;
    public final boolean inverted;

    public ControllerSettings(boolean enabled, int first, int second, int third, boolean inverted) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.inverted = inverted;
    }
}
