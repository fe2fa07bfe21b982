package state;

/**
 * The tiles of a board by coordinate. Held by the game context; nothing calls it yet.
 */
public interface TileMap<COORD, DIM> {
}
