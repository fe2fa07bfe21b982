package app.results;

/**
 * Reads a list from its two arguments (the JSON reader and the JSON value holding the list).
 */
public interface ResultListener {
    Object readList(Object reader, Object value);
}
