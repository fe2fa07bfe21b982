/*
 * A single shared MenuFactory whose create ignores the presenter and bounds and returns null.
 */
package app.module;

import app.prompt.PromptPresenter;
import app.menu.MenuPanel;
import app.menu.MenuFactory;
import geometry.Bounds;

public final class NullLoaderOption implements MenuFactory {

  public static final NullLoaderOption INSTANCE = new NullLoaderOption();

  @Override
  public final MenuPanel create(PromptPresenter presenter, Bounds bounds) {
    return null;
  }
}
