package game.session;

/**
 * Keeps the running game saved.
 */
public interface AutoSaver {
    void save();
}
