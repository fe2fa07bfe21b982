package tile;

/**
 * A tile of a board. Held by the game context; nothing calls it yet.
 */
public interface Tile {
}
