package engine;

import alphabeta.AlphaBetaSearcher;
import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * What an AI search runs with: its logger and its searcher.
 */
public class SearchContext {
  public final Logger logger;
  public final AlphaBetaSearcher searcher;

  public SearchContext(LoggerFactory loggerFactory, AlphaBetaSearcher searcher) {
    this.logger = loggerFactory.getLogger(SearchContext.class);
    this.searcher = searcher;
  }
}
