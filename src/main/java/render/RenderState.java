package render;

/**
 * The render-state type of a game definition; every {@link app.render.RenderUpdate} is one.
 */
public interface RenderState {
}
