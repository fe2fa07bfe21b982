package scene;

/**
 * The scene part of a game module.
 */
public final class SceneModule {
    private SceneModule() {
    }

    /** The scene of a game whose pieces are of type T; bound by type only. */
    public interface Scene<T> {
    }
}
