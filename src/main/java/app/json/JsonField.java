package app.json;

/**
 * One field of a JSON object: its key and the type its value is read as.
 */
public final class JsonField {
    public final String key;
    public final Class type;

    public JsonField(String key, Class type) {
        this.key = key;
        this.type = type;
    }
}
