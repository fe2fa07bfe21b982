// Stand-in for Google Play Games' internal load-match request (not served by any registry here):
// loads one turn-based match by id from the local Play Games stand-in. The two trailing arguments
// (callers pass null) are not used by the stand-in.
package gms.gamesimpl;

import com.google.android.gms.common.api.ApiCall;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import gms.games.LocalPlayGames;

public final class LoadMatchCall extends ApiCall<TurnBasedMultiplayer.MatchResult> {
    public final String matchId;

    public LoadMatchCall(GoogleApiClient client, String matchId, String unusedTag, String unusedVersion) {
        super(client);
        this.matchId = matchId;
    }

    @Override
    protected TurnBasedMultiplayer.MatchResult run() {
        TurnBasedMatch match = LocalPlayGames.get().loadMatch(matchId);
        return MatchResults.of(match == null ? TurnBasedMultiplayer.STATUS_MATCH_NOT_FOUND : TurnBasedMultiplayer.STATUS_OK, match);
    }
}
