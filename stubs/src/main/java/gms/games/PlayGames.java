// Stand-in for the internal entry point of Google Play Games (not served by any registry here): the
// Api and Scope a GoogleApiClient is built with, the API objects (turn-based, achievements,
// leaderboards, snapshots) and the games service client of a GoogleApiClient. All of it talks to the
// local Play Games stand-in (LocalPlayGames).
package gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

import gms.achievements.AchievementsApi;
import gms.client.ServiceClient;
import gms.gamesimpl.AchievementsImpl;
import gms.gamesimpl.LeaderboardsImpl;
import gms.gamesimpl.SnapshotsImpl;
import gms.gamesimpl.TurnBasedApi;
import gms.leaderboards.LeaderboardsApi;

import java.util.Map;
import java.util.WeakHashMap;

public final class PlayGames {

    /** Options of the games Api; the stand-in needs none. */
    public static final class GamesOptions implements Api.ApiOptions {
    }

    public static final Api<GamesOptions> api = new Api<>("gms.games");
    public static final Scope scope = new Scope("gms.games");

    public static final TurnBasedMultiplayer turnBasedMultiplayer = new TurnBasedApi();
    public static final AchievementsApi achievements = new AchievementsImpl();
    public static final LeaderboardsApi leaderboards = new LeaderboardsImpl();
    public static final Snapshots SNAPSHOTS = new SnapshotsImpl();

    private static final Map<GoogleApiClient, ServiceClient> clients = new WeakHashMap<>();

    private PlayGames() {
    }

    /** The games service client of a GoogleApiClient built with the games Api. */
    public static synchronized ServiceClient getClient(GoogleApiClient client) {
        if (!client.hasApi(api)) {
            throw new IllegalStateException("GoogleApiClient was not built with the games Api");
        }
        ServiceClient serviceClient = clients.get(client);
        if (serviceClient == null) {
            serviceClient = new ServiceClient(client);
            clients.put(client, serviceClient);
        }
        return serviceClient;
    }

    /**
     * The games service client when the GoogleApiClient is connected with the games Api; otherwise
     * null, or IllegalStateException when required.
     */
    public static ServiceClient findClient(GoogleApiClient client, boolean required) {
        if (client != null && client.hasApi(api) && client.isConnected()) {
            return getClient(client);
        }
        if (required) {
            throw new IllegalStateException("GoogleApiClient is not connected to the games Api");
        }
        return null;
    }
}
