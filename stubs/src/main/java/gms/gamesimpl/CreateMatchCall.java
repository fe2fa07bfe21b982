// Stand-in for Google Play Games' internal create-match request (not served by any registry here):
// starts a turn-based match in the local Play Games stand-in, the player taking the first turn.
package gms.gamesimpl;

import com.google.android.gms.common.api.ApiCall;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import gms.games.LocalPlayGames;

public final class CreateMatchCall extends ApiCall<TurnBasedMultiplayer.MatchResult> {
    public final TurnBasedMatchConfig config;

    public CreateMatchCall(GoogleApiClient client, TurnBasedMatchConfig config) {
        super(client);
        this.config = config;
    }

    @Override
    protected TurnBasedMultiplayer.MatchResult run() {
        return MatchResults.of(TurnBasedMultiplayer.STATUS_OK, LocalPlayGames.get().createMatch(config));
    }
}
