/*
 * Turns a SearchState into the list of SearchMoves it resolves to.
 */
package resolving;

import ai.search.SearchMove;
import ai.search.SearchState;

import java.util.List;

public interface Resolver {

    List<SearchMove> resolve(SearchState query);
}
