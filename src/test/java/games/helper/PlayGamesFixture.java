package games.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.events2.OperationRunner;
import app.logging.LoggerFactory;

import com.google.android.gms.common.api.GoogleApiClient;

import gamehelper.GameHelper;
import gms.games.LocalPlayGames;
import gms.games.PlayGames;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * A fresh Play Games stand-in and a GameHelper whose games client is built, as setup leaves it;
 * failures reported by the runner are kept.
 */
final class PlayGamesFixture {
    final LoggerFactory loggers = new LoggerFactory();
    final List<String> failures = new ArrayList<>();
    final OperationRunner runner = new OperationRunner(loggers, (operation, e) -> failures.add(operation + ": " + e));
    final Activity activity;
    final GameHelper gameHelper;

    PlayGamesFixture() {
        LocalPlayGames.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        gameHelper = new GameHelper(activity, GameHelper.CLIENT_GAMES);
        // The GameHelper serves as both the connection callbacks and the failure listener of the
        // client.
        gameHelper.client = new GoogleApiClient.Builder(activity, gameHelper, gameHelper)
                .addApi(PlayGames.api, gameHelper.gamesOptions).build();
        // Marked done by hand, since setup itself is not run here.
        gameHelper.setupDone = true;
    }

    PlayGamesFixture signIn() {
        gameHelper.connect();
        idle();
        return this;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
