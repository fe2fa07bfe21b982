package app.json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads one element of a JSON array.
 */
public interface ElementReader {
    Object read(Json json, JsonValue value);
}
