/*
 * Provider that builds a new DefaultBoardLayout on each get. It resolves the logger factory, board
 * sizer and Eligibility from their providers at that moment, and the raw Provider type makes the
 * result an Object.
 */
package app.menu;

import javax.inject.Provider;
import app.logging.LoggerFactory;
import app.share.Eligibility;

public final class DefaultBoardLayoutProvider implements Provider {
  public final Provider<LoggerFactory> loggerFactory;

  public final Provider<BoardSizer> boardSizer;

  public final Provider<Eligibility> device;

  public DefaultBoardLayoutProvider(
      Provider<LoggerFactory> loggerFactory,
      Provider<BoardSizer> boardSizer,
      Provider<Eligibility> device) {
    this.loggerFactory = loggerFactory;
    this.boardSizer = boardSizer;
    this.device = device;
  }

  @Override
  public Object get() {
    return new BoardPanel.DefaultBoardLayout(
        loggerFactory.get(), 
        boardSizer.get(), 
        device.get());
  }
}
