package app.resources;

/**
 * Keys of the static resource tables; code is the key of the desktop menu's item table.
 */
public final class ResourceKeys {
    public static final int code = 0;

    private ResourceKeys() {
    }
}
