package app.config;

import leaderboard.CategoryInfo;

/**
 * Turns a configured leaderboard id into the leaderboard it names. The id is kept as given; scores
 * show as numbers and a bigger score is better.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static CategoryInfo convert(String id) {
        return new CategoryInfo(id, 1, 1);
    }
}
