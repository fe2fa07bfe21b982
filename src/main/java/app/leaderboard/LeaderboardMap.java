package app.leaderboard;

import app.data.DataRefresher;

import games.helper.CategoryMapSource;
import games.helper.ScoreLeaderboards;

import leaderboard.Category;
import leaderboard.CategoryInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The player's score on each leaderboard, each kept in the ScoreLeaderboards store of its
 * leaderboard. refresh() reloads them all from the game service.
 */
public final class LeaderboardMap implements DataRefresher {
    public final Map<Category, LeaderboardScore> entries;

    public LeaderboardMap(CategoryMapSource categories, ScoreLeaderboards.Factory stores) {
        Map<Category, LeaderboardScore> map = new LinkedHashMap<>();
        for (Map.Entry<Category, CategoryInfo> category : categories.getCategories().entrySet()) {
            CategoryInfo info = category.getValue();
            map.put(category.getKey(), new LeaderboardScore(info, stores.create(info)));
        }
        this.entries = map;
    }

    @Override
    public void refresh() {
        for (LeaderboardScore score : entries.values()) {
            score.reload();
        }
    }
}
