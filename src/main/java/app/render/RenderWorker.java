package app.render;

/**
 * Does the board's rendering work; bound by type only.
 */
public interface RenderWorker {
}
