package app.render;

import render.RenderState;

/**
 * A change of the board that the board view renders.
 */
public interface RenderUpdate extends RenderState {
}
