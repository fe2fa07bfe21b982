package scene;

/**
 * The services a game scene works with.
 */
public interface GameServices {
}
