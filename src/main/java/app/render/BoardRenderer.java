package app.render;

/**
 * Shows a change of the board, then runs onCompleted.
 */
public interface BoardRenderer {
    void render(RenderUpdate update, Runnable onCompleted);
}
