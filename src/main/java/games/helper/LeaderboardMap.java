/*
 * Holds three fixed category configurations and exposes them as a map keyed by FIRST, SECOND and
 * THIRD.
 */
package games.helper;

import com.google.common.collect.ImmutableMap;

import leaderboard.Category;
import leaderboard.CategoryInfo;

import java.util.Map;

public final class LeaderboardMap implements CategoryMapSource {

    public final CategoryInfo secondConfig;
    public final CategoryInfo firstConfig;
    public final CategoryInfo thirdConfig;

    public LeaderboardMap(CategoryInfo firstConfig, CategoryInfo secondConfig, CategoryInfo thirdConfig) {
        this.secondConfig = secondConfig;
        this.firstConfig = firstConfig;
        this.thirdConfig = thirdConfig;
    }

    @Override
    public Map<Category, CategoryInfo> getCategories() {
        // Builds a new map on each call. Guava's ImmutableMap.of throws NullPointerException if
        // any of the three configs is null.
        return ImmutableMap.of(
                Category.FIRST, firstConfig,
                Category.SECOND, secondConfig,
                Category.THIRD, thirdConfig);
    }
}
