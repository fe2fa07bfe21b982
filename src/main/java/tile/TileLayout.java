package tile;

/**
 * Where the tiles of a board are. Held by the game context; nothing calls it yet.
 */
public interface TileLayout<COORD> {
}
