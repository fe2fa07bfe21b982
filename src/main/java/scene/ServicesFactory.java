package scene;

import geometry.Bounds;

/**
 * Builds the services a game scene of the given size works with.
 */
public interface ServicesFactory {
    GameServices create(Bounds bounds);
}
