// Stand-in for Google Play Games' TurnBasedMultiplayer API (not served by any registry here):
// turn-based matches kept by the local Play Games stand-in (gms.games.LocalPlayGames), where the
// opponent's turns are answered by a runner or a test.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface TurnBasedMultiplayer {
    int STATUS_OK = 0;
    int STATUS_MATCH_NOT_FOUND = 6501;
    int STATUS_MATCH_ERROR_INVALID_MATCH_STATE = 6502;
    int STATUS_MATCH_ERROR_OUT_OF_TURN = 6503;

    /** The match a create, load or turn request ends with; null when the status is not OK. */
    interface MatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    PendingResult<MatchResult> takeTurn(GoogleApiClient client, String matchId, byte[] matchData, String pendingParticipantId);

    PendingResult<MatchResult> finishMatch(GoogleApiClient client, String matchId, byte[] matchData);
}
