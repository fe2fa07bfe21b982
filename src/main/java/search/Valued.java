package search;

import ai.search.SearchMove;

/**
 * A move that carries the value the AI search gave it.
 */
public interface Valued extends SearchMove {
}
