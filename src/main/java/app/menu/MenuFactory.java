/*
 * Creates a MenuPanel for a presenter, laid out within the given bounds.
 */
package app.menu;

import geometry.Bounds;
import app.prompt.PromptPresenter;

public interface MenuFactory {
    MenuPanel create(PromptPresenter context, Bounds bounds);
}
