// Part of the stand-in for Google Play Games' internal turn-based layer (not served by any registry
// here): the MatchResult every turn-based request of the stand-in ends with.
package gms.gamesimpl;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

final class MatchResults {

    private MatchResults() {
    }

    static TurnBasedMultiplayer.MatchResult of(final int statusCode, final TurnBasedMatch match) {
        return new TurnBasedMultiplayer.MatchResult() {
            @Override
            public Status getStatus() {
                return new Status(statusCode);
            }

            @Override
            public TurnBasedMatch getMatch() {
                return statusCode == TurnBasedMultiplayer.STATUS_OK ? match : null;
            }
        };
    }

    /** The result of a request that changed the match: the match as it is now. */
    static TurnBasedMultiplayer.MatchResult after(int statusCode, String matchId) {
        return of(statusCode, gms.games.LocalPlayGames.get().loadMatch(matchId));
    }
}
