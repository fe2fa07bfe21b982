package app.menu;

import control.PromptPresenter;
import layout.Bounds;

public interface GameScreenFactory {
    /**
     * Builds a BoardGameSettingsScreen for a controller and a screen size.
     */
    BoardGameSettingsScreen create(PromptPresenter controller, Bounds screenSize);
}
