package app.defaults;

/**
 * The application's default configuration, shared by everyone who asks for it.
 */
public final class Defaults {
    public static final Defaults CONFIG = new Defaults();

    private Defaults() {
    }
}
