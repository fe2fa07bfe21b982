package match;

import multiplayer.MatchInfo;

/**
 * Plays a match handed over by the game service.
 */
public interface MatchManager {
    void startMatch(MatchInfo match, boolean onScreen);
}
