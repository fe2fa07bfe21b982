package app.data;

/**
 * Reloads data kept in memory from where it is stored.
 */
public interface DataRefresher {
    void refresh();
}
