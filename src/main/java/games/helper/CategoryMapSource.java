/*
 * Supplies a map from each leaderboard category to its settings.
 */
package games.helper;

import leaderboard.Category;
import leaderboard.CategoryInfo;

import java.util.Map;

public interface CategoryMapSource {
    Map<Category, CategoryInfo> getCategories();
}
