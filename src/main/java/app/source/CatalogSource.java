package app.source;

/**
 * Where the game catalog comes from; bound by type only.
 */
public interface CatalogSource {
}
