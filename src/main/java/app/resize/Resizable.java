package app.resize;

/**
 * Told when the screen size changed.
 */
public interface Resizable {
    void onResize();
}
