/*
 * Holds a GameController provider, rejecting a null provider at construction with a
 * NullPointerException that reports argument index 1.
 */
package app.di;

/**
 * Holds a null-checked provider of {@link GameController}.
 */
public final class GameControllerFactory {

  public final javax.inject.Provider<GameController> controllerProvider;

  public GameControllerFactory(javax.inject.Provider<GameController> controllerProvider) {
    this.controllerProvider = checkNotNull(controllerProvider, 1);
  }

  /**
   * The reference is returned unchanged, so the check can wrap an assignment inline.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }

}
