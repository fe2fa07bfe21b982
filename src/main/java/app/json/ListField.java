package app.json;

/**
 * A JSON array field: its name and the reader for each element.
 */
public final class ListField {
    public final String name;
    public final ElementReader reader;

    public ListField(String name, ElementReader reader) {
        this.name = name;
        this.reader = reader;
    }
}
