package games.helper;

/**
 * An image of the board saved as the cover of a saved game.
 */
public interface Screenshot {
}
