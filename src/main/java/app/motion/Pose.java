package app.motion;

/**
 * A position of the board view, as a Transform maps it.
 */
public final class Pose {
}
