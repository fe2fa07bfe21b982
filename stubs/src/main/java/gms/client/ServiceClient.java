// Stand-in for Google Play Games' internal games service client (not served by any registry here):
// getService() hands out the connected games service. Here the service is the local Play Games
// stand-in (LocalPlayGames), reached through the app's own service interface
// games.callbacks.GamesService, which is looked up by name so that this stand-in does not depend on
// app code. The service answers the calls the app makes (score submission and the Intents of its
// screens); any other call fails with UnsupportedOperationException.
package gms.client;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

import gms.games.LocalPlayGames;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ServiceClient {
    public static final String SERVICE_INTERFACE = "games.callbacks.GamesService";

    private final GoogleApiClient client;
    private IInterface service;

    public ServiceClient(GoogleApiClient client) {
        this.client = client;
    }

    /** The connected games service; DeadObjectException when the client is not connected. */
    public synchronized IInterface getService() throws RemoteException {
        if (!client.isConnected()) {
            throw new DeadObjectException("games service is not connected");
        }
        if (service == null) {
            service = createService();
        }
        return service;
    }

    private static IInterface createService() {
        Class<?> type;
        try {
            type = Class.forName(SERVICE_INTERFACE);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(SERVICE_INTERFACE + " is missing", e);
        }
        final Binder binder = new Binder();
        IInterface proxy = (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object self, Method method, Object[] args) {
                        if (method.getDeclaringClass() == Object.class) {
                            return objectMethod(self, method, args);
                        }
                        if (method.getName().equals("asBinder")) {
                            return binder;
                        }
                        return answer(method.getName(), args);
                    }
                });
        binder.attachInterface(proxy, SERVICE_INTERFACE);
        return proxy;
    }

    private static Object objectMethod(Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return self == args[0];
            case "hashCode":
                return System.identityHashCode(self);
            default:
                return "GamesService(local stand-in)";
        }
    }

    /** The service's answer to one call, by method name; names are as the app's interface calls them. */
    private static Object answer(String name, Object[] args) {
        LocalPlayGames games = LocalPlayGames.get();
        switch (name) {
            case "submitLeaderboardScore":
                // (callbacks, leaderboardId, score, scoreTag)
                games.submitScore((String) args[1], (Long) args[2]);
                return null;
            case "getAchievementsIntent":
                return games.achievementsScreen();
            case "getAllLeaderboardsIntent":
            case "getLeaderboardIntent":
                return games.leaderboardsScreen();
            case "getSelectOpponentsIntent":
            case "getMatchIntent":
                // (minPlayers, maxPlayers, allowAutomatch)
                return games.selectOpponentsScreen((Integer) args[0], (Integer) args[1], (Boolean) args[2]);
            case "getMatchInboxIntent":
            case "getInboxIntent":
                return games.matchInboxScreen();
            case "getRoomIntent":
                // The saved-games picker: (title, allowAdd, allowDelete, maxSnapshots)
                return games.savedGamesScreen((String) args[0], (Boolean) args[1], (Boolean) args[2], (Integer) args[3]);
            default:
                throw new UnsupportedOperationException(name + " is not served by the Play Games stand-in");
        }
    }
}
