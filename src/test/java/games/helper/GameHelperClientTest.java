package games.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.board.BoardStage;
import app.di2.BoardApplication;
import app.di2.DaggerAppComponent;
import app.event.AppEvent;
import app.event.ErrorEvent;
import app.event.Subscription;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.common.collect.Iterables;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import device.Device;

import game.session.RenlenorGameSerializer;

import gms.games.LocalPlayGames;

import leaderboard.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Google Play Games as the launcher's object graph joins it (issue 7), against the Play Games
 * stand-in: sign-in, leaderboards, achievements, saved games and a turn-based match.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHelperClientTest {

    private final List<AppEvent> errors = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void freshService() {
        LocalPlayGames.reset();
    }

    /** The app at its main menu; failed operations of its game services are kept in errors. */
    private Device start() {
        Device d = Device.start(AndroidLauncher.class, 480, 800, false);
        d.waitMs(2500);
        ((DaggerAppComponent) launcher(d).launchController.appComponent).eventBus()
                .subscribe(new Subscription<AppEvent>(event -> event instanceof ErrorEvent, errors::add));
        return d;
    }

    private static AndroidLauncher launcher(Device d) {
        return (AndroidLauncher) d.activity;
    }

    /** The game services the launcher holds, as the graph built them. */
    private static GameHelperClient games(Device d) {
        return launcher(d).launchController.controller;
    }

    /** The service's screen the app started last, for the request code expected. */
    private static Intent shown(Device d, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(d.activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    /** The user's answer on the service's screen. */
    private static void answer(Device d, Intent screen, Intent result) {
        shadowOf(d.activity).receiveResult(screen, Activity.RESULT_OK, result);
        d.frames(2);
    }

    /** Frames until done: saved games are opened on worker threads. */
    private static void waitFor(Device d, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            d.frames(1);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void signInRetriedAfterAFailureThenOutOnStopAndInAgainOnStartAndAtTheNextLaunch() {
        try (Device d = start()) {
            GameHelperClient games = games(d);
            LocalPlayGames.get().setSignInError(ConnectionResult.SIGN_IN_REQUIRED);
            games.showLeaderboards();
            d.frames(3);
            assertFalse(games.gameHelper.client.isConnected());
            assertNull(shadowOf(d.activity).getNextStartedActivityForResult());

            // The second sign-in goes through, and the screen asked for opens after it.
            LocalPlayGames.get().setSignInError(ConnectionResult.SUCCESS);
            games.showLeaderboards();
            d.frames(3);
            assertTrue(games.gameHelper.client.isConnected());
            assertEquals(LocalPlayGames.ACTION_LEADERBOARDS, shown(d, 9003).getAction());

            d.pause();
            assertFalse(games.gameHelper.client.isConnected());
            d.resume();
            d.frames(3);
            assertTrue(games.gameHelper.client.isConnected());
            assertTrue(errors.isEmpty());
        }
        // Signed in once, the player is signed in again at the next launch.
        try (Device d = start()) {
            assertTrue(games(d).gameHelper.client.isConnected());
        }
    }

    @Test
    public void aScreenWhoseIntentCannotBeHadWhenTheServiceWentAwayOpensNothing() {
        try (Device d = start()) {
            GameHelperClient games = games(d);
            games.showLeaderboards();
            d.frames(3);
            shown(d, 9003);
            // Signed in, then the service goes away as each screen asks it for its Intent: the
            // achievements, the leaderboards, the match inbox and the opponent picker.
            games.gameHelper.client.disconnect();
            new SetupTask(games, 3).run();
            new ShowScreensTask(games, 3).run();
            new SignInTask(games, 2).run();
            new OnlineInvitationsTask(games, 2).run();
            assertNull(shadowOf(d.activity).getNextStartedActivityForResult());
        }
    }

    @Test
    public void theBestScoreIsReadBackAtSignInAndABetterOneSubmitted() {
        try (Device d = start()) {
            GameHelperClient games = games(d);
            String board = games.leaderboardMap.entries.get(Category.FIRST).info.id;
            // Kept by the service from an earlier install.
            LocalPlayGames.get().submitScore(board, 150);

            games.showLeaderboard(Category.FIRST, false);
            d.frames(5);
            assertEquals(LocalPlayGames.ACTION_LEADERBOARDS, shown(d, 9003).getAction());
            assertEquals(150, games.getScore(Category.FIRST));

            games.submitScore(Category.FIRST, 120);
            games.submitScore(Category.FIRST, 180);
            d.frames(2);
            assertEquals(180, games.getScore(Category.FIRST));
            assertEquals(Long.valueOf(180), LocalPlayGames.get().getScore(board));
            assertTrue(errors.isEmpty());
        }
    }

    @Test
    public void anUnlockedAchievementShowsOnTheAchievementsScreen() {
        try (Device d = start()) {
            GameHelperClient games = games(d);
            games.showAchievements();
            d.frames(3);
            shown(d, 9003);

            games.unlockAchievement("first_win");
            games.showAchievements();
            d.frames(2);
            Intent screen = shown(d, 9003);
            assertEquals(LocalPlayGames.ACTION_ACHIEVEMENTS, screen.getAction());
            assertEquals(List.of("first_win"), screen.getStringArrayListExtra(LocalPlayGames.EXTRA_ITEMS));
            assertTrue(errors.isEmpty());
        }
    }

    @Test
    public void theGameSavedFromTheMenuLoadsBackFromItsSnapshot() throws Exception {
        try (Device d = start()) {
            GameHelperClient games = games(d);
            BoardStage<?, ?, ?, ?> stage = ((BoardApplication) d.listener()).boardStage;
            byte[] game = stage.game.saveGameSource.dataProvider.get();

            // The main menu's Save Game, a new snapshot picked on the service's screen.
            d.tap(240, 350);
            d.frames(3);
            answer(d, shown(d, 9009), LocalPlayGames.newSnapshotResult());
            // Once the snapshot is written, the board comes back.
            waitFor(d, () -> stage.peekTop() == stage.playingState);
            assertEquals(1, LocalPlayGames.get().getSnapshots().size());
            SnapshotMetadata saved = LocalPlayGames.get().getSnapshots().get(0);

            List<SnapshotData> loaded = Collections.synchronizedList(new ArrayList<>());
            games.handleGameData(new SaveRequest(new SnapshotData("now", game, null), null, loaded::add, true));
            d.frames(2);
            answer(d, shown(d, 9009), LocalPlayGames.snapshotChosenResult(saved));
            waitFor(d, () -> loaded.size() == 1 && games.snapshots.progress.progressDialog == null);
            // What the board wrote (its clocks may have moved since `game` was read) comes back.
            byte[] stored = LocalPlayGames.get().openSnapshot(saved.getUniqueName(), false).getSnapshotContents().readFully();
            assertArrayEquals(stored, loaded.get(0).contents);
            assertTrue(errors.isEmpty());
        }
    }

    @Test
    public void aQuickMatchStartsOnTheBoardAndTheOpponentsTurnArrivesOnResume() {
        try (Device d = start()) {
            GameHelperClient games = games(d);
            BoardStage<?, ?, ?, ?> stage = ((BoardApplication) d.listener()).boardStage;
            games.startQuickMatch();
            d.frames(5);
            String matchId = Iterables.getOnlyElement(LocalPlayGames.get().getMatches()).getMatchId();
            assertEquals(matchId, stage.game.gameSession.onlineState.matchId());

            // The player's move on the board is their turn; the board then waits for the opponent.
            d.tap(240, 454);
            d.waitMs(1000);
            assertFalse(games.turnBased.isMyTurn());
            d.tap(240, 500);
            d.frames(2);
            RenlenorGameSerializer serializer = new RenlenorGameSerializer();
            TwoPlayerBoardGameState<Cell, Dimension, RenlenorPieceMove> mine =
                    serializer.deserialize(games.turnBased.match.getData());
            assertEquals(1, mine.getMoves().size());
            assertEquals(1, serializer.deserialize(stage.game.saveGameSource.dataProvider.get()).getMoves().size());

            // The opponent answers on their device; the app sees it when it comes back.
            List<RenlenorPieceMove> moves = new ArrayList<>(mine.getMoves());
            moves.add(RenlenorPieceMove.create(Cell.of(0, 0)));
            LocalPlayGames.get().answerForOpponent(matchId, serializer.serialize(new TwoPlayerBoardGameState<>(
                    mine.getSettings(), mine.getDimension(), moves, mine.getExtraMovesInfo(), mine.getTimeProfile())));
            d.pause();
            d.resume();
            d.frames(5);
            assertTrue(games.turnBased.isMyTurn());
            assertEquals(2, serializer.deserialize(stage.game.saveGameSource.dataProvider.get()).getMoves().size());
            assertTrue(errors.isEmpty());
        }
    }
}
