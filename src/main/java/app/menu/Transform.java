package app.menu;

import app.motion.Pose;

/**
 * Maps a position of the board view to another.
 */
public interface Transform {
    Pose apply(Pose position);
}
