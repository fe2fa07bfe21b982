package app.menu;

import control.PromptPresenter;
import layout.Bounds;

/**
 * Builds a BaseMenu for a controller and a screen size.
 */
public interface ScreenFactory {
    BaseMenu create(PromptPresenter controller, Bounds screenSize);
}
