/*
 * A single shared ScreenFactory whose create ignores its arguments and returns null instead of a
 * menu.
 */
package app.module;

import app.menu.BaseMenu;
import app.menu.ScreenFactory;
import app.prompt.PromptPresenter;
import geometry.Bounds;

public final class NullLoader implements ScreenFactory {

  public static final NullLoader INSTANCE = new NullLoader();

  @Override
  public final BaseMenu create(PromptPresenter presenter, Bounds bounds) {
    return null;
  }
}
