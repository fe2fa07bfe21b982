package cache;

/**
 * Cached board images; bound by type only.
 */
public interface BoardCache {
}
