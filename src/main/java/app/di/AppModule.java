/*
 * BaseModule subclass with two empty constructors; neither keeps the module argument.
 */
package app.di;

import app.module.BaseModule;

public class AppModule extends BaseModule {

  public AppModule(GameComponent module) {
  }

  public AppModule() {
  }

}
