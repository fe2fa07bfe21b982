package app.menu;

import app.motion.Pose;

/**
 * Transform that leaves the position unchanged.
 */
public class PassThroughTransform implements Transform {
    @Override
    public Pose apply(final Pose position) {
        // Returns the same Pose instance, not a copy.
        return position;
    }
}
