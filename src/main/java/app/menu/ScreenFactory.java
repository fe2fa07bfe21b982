/*
 * Factory contract that builds a BaseMenu for a presenter and screen bounds.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;

public interface ScreenFactory {
    BaseMenu create(PromptPresenter controller, Bounds screenSize);
}
