package app.catalog;

/**
 * The edition the player has: FREE, or PAID once the premium product is owned.
 */
public enum GameStateStore {
    FREE,
    PAID
}
