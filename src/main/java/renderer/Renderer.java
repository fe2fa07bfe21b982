package renderer;

/**
 * Draws the game's scene; bound by type only.
 */
public interface Renderer {
}
