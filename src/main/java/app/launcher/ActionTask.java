/*
 * Runs one of several small deferred actions chosen by the kind given at construction, casting the
 * untyped first and second slots to whatever that kind expects. Kind and argument types must
 * match; a mismatch fails with ClassCastException only when run executes. Several kinds hand work
 * on rather than finish it here: kind 0 posts banner setup to the UI thread, kind 4 waits for
 * sign-in, kind 6 creates a match asynchronously and kind 7 submits to an executor. Every kind
 * above 7 takes the default branch.
 */
package app.launcher;

import android.content.Intent;
import android.os.RemoteException;

import app.ads.PromoBannerHolder;
import app.ads.view.BannerView;
import app.ads.view.BaseBannerView;
import app.event.EventObserver;
import app.event.EventSource;
import javax.inject.Provider;
import app.callback.ResultCallback2;
import graphics.ColorUtil;
import app.menu2.MenuFactory;
import app.prompt.PromptPresenter;
import app.tasks.PairedTask;
import app.timing.TimedTaskScheduler;
import actor.ActorHandle;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.rensalix.AndroidLauncher;

import gms.games.PlayGames;
import games.callbacks.GamesService;
import games.callbacks.GamesLog;
import gms.client.ServiceClient;
import games.helper.GameHelperClient;
import games.helper.SaveRequest;
import games.helper.TurnBasedController;
import gms.gamesimpl.CreateMatchCall;
import gms.gamesimpl.SnapshotsImpl;
import gms.gamesimpl.TurnBasedApi;

import java.util.Objects;

public final class ActionTask implements Runnable {

  public final int kind;
  public final Object first;
  public final Object second;

  public ActionTask(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        AndroidLauncher.LaunchController launcher = (AndroidLauncher.LaunchController) first;
        AndroidLauncher activity = (AndroidLauncher) second;
        Objects.requireNonNull(launcher);
        // BannerAdTask with kind 1 takes its default branch, which adds views to the launcher
        // layout, so it is posted to the activity's UI thread.
        activity.runOnUiThread(new BannerAdTask(launcher, 1));
        break;
      }
      case 1: {
        PromoBannerHolder.AdRefresher task = (PromoBannerHolder.AdRefresher) first;
        BaseBannerView adView = (BannerView) second;
        Objects.requireNonNull(task);
        try {
          // The size is copied from the holder before loading so the request uses it; a
          // RuntimeException from either call is swallowed.
          adView.setAdSize(task.outer.getAdSize());
          task.outer.loadAd();
        } catch (RuntimeException e) {
          e.getMessage();
        }
        break;
      }
      case 2: {
        MenuFactory factory = (MenuFactory) first;
        ResultCallback2 callback = (ResultCallback2) second;
        callback.accept((PromptPresenter) factory.presenters.get());
        break;
      }
      case 3: {
        EventSource birdBackend = (EventSource) first;
        EventObserver listener = (EventObserver) second;
        birdBackend.addObserver(listener);
        break;
      }
      case 4: {
        GameHelperClient helper = (GameHelperClient) first;
        SaveRequest request = (SaveRequest) second;
        Objects.requireNonNull(helper);
        // The helper runs a PairedTask of kind 6, holding the same helper and request, once it is
        // signed in.
        helper.runWhenSignedIn(new PairedTask(
            helper,
            request,
            6
        ));
        break;
      }
      case 5: {
        GameHelperClient helper = (GameHelperClient) first;
        SaveRequest request = (SaveRequest) second;
        Objects.requireNonNull(helper);
        // Loading gives "Load Game" with adding disabled; saving gives "Save Game" with adding
        // enabled.
        String title = request.loading ? "Load Game" : "Save Game";
        boolean allowAdd = !request.loading;
        SnapshotsImpl snapshots = (SnapshotsImpl) PlayGames.SNAPSHOTS;
        GoogleApiClient googleApiClient = helper.gameHelper.getApiClient();
        Objects.requireNonNull(snapshots);
        ServiceClient task =
            PlayGames.getClient(googleApiClient);
        Objects.requireNonNull(task);
        Intent intent = null;

        try {
          if (false) {
            throw new RemoteException();
          }
          // A RemoteException is reported and leaves the case before startActivityForResult, so no
          // activity starts with a null intent.
          intent = ((GamesService) task
              .getService())
              .getRoomIntent(title, allowAdd, true, 10);
        } catch (RemoteException e) {
          GamesLog.report(e);
          break;
        }

        // 9009 is the request code this screen's result will come back with.
        helper.activity.startActivityForResult(
            intent,
            9009
        );
        break;
      }
      case 6: {
        TurnBasedController creator = (TurnBasedController) first;
        TurnBasedMatchConfig.Builder configBuilder = (TurnBasedMatchConfig.Builder) second;
        Objects.requireNonNull(creator);
        TurnBasedApi turnBasedMultiplayer = (TurnBasedApi) PlayGames.turnBasedMultiplayer;
        GoogleApiClient googleApiClient = creator.gameHelper.getApiClient();
        // The config is built on the calling thread, but the match is created asynchronously and
        // creator.onMatchCreated gets the result later.
        TurnBasedMatchConfig config = configBuilder.build();
        Objects.requireNonNull(turnBasedMultiplayer);
        googleApiClient.execute(new CreateMatchCall(
            googleApiClient,
            config
        )).setResultCallback(result -> creator.onMatchCreated(result));
        break;
      }
      case 7: {
        TimedTaskScheduler scheduler = (TimedTaskScheduler) first;
        Runnable task = (Runnable) second;
        scheduler.executor.execute(task);
        break;
      }
      default: {
        ActorHandle runnable = (ActorHandle) first;
        Provider<Integer> colorProvider = (Provider<Integer>) second;
        // With no actor attached the colour update is skipped; otherwise the provider is read on
        // every run.
        Label label = (Label) runnable.getActor();
        if (label != null) {
          label.getStyle().fontColor = ColorUtil.toColor(colorProvider.get());
        }
        break;
      }
    }
  }
}
