package app.module;

import app.prompt.PromptPresenter;
import app.menu.LoadingScreen;
import app.menu.LoadingScreenFactory;
import geometry.Bounds;

public final class NullLoaderOption implements LoadingScreenFactory {

  /**
   * Stateless singleton.
   */
  public static final NullLoaderOption INSTANCE = new NullLoaderOption();

  @Override
  public final LoadingScreen create(PromptPresenter presenter, Bounds bounds) {
    return null;
  }
}
