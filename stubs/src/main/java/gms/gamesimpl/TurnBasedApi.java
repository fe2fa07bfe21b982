// Stand-in for Google Play Games' internal turn-based API (not served by any registry here): turns and
// match endings on matches kept by the local Play Games stand-in.
package gms.gamesimpl;

import com.google.android.gms.common.api.ApiCall;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import gms.games.LocalPlayGames;

public final class TurnBasedApi implements TurnBasedMultiplayer {

    @Override
    public PendingResult<MatchResult> takeTurn(GoogleApiClient client, final String matchId, final byte[] matchData, final String pendingParticipantId) {
        return client.execute(new ApiCall<MatchResult>(client) {
            @Override
            protected MatchResult run() {
                return MatchResults.after(LocalPlayGames.get().takeTurn(matchId, matchData, pendingParticipantId), matchId);
            }
        });
    }

    @Override
    public PendingResult<MatchResult> finishMatch(GoogleApiClient client, final String matchId, final byte[] matchData) {
        return client.execute(new ApiCall<MatchResult>(client) {
            @Override
            protected MatchResult run() {
                return MatchResults.after(LocalPlayGames.get().finishMatch(matchId, matchData), matchId);
            }
        });
    }
}
