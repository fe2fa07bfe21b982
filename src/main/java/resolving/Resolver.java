package resolving;

import resolution.ResolveQuery;
import resolution.ResolvedItem;

import java.util.List;

/**
 * Turns a query into a list of resolved items.
 */
public interface Resolver {

    List<ResolvedItem> resolve(ResolveQuery query);
}
