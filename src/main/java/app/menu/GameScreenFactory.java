/*
 * Factory contract that builds a BoardGameSettingsScreen for a presenter and screen bounds.
 */
package app.menu;

import app.prompt.PromptPresenter;
import geometry.Bounds;

public interface GameScreenFactory {
    BoardGameSettingsScreen create(PromptPresenter controller, Bounds screenSize);
}
