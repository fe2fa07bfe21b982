/*
 * Checks that app events posted on the bus reach Firebase Analytics with the expected names,
 * values and levels. A Robolectric activity backs a FirebaseAnalyticsLogger whose eligibility
 * reports neither available nor enabled. That logger feeds a GameEventTracker, which is registered
 * on a bus that runs its listeners inline. Each test posts events and compares the list that
 * logged() renders, in logging order, with the expected list.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import app.event.AppEvent;
import app.event.AppEventCodeB;
import app.event.CoinBalanceChangedEvent;
import app.event.ErrorEvent;
import app.event.EventListener;
import app.event.ExecutorEventListener;
import app.event.NewProgressScoreEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.logging.LoggerFactory;
import app.share.Eligibility;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import outcome.SavedGame;
import scoring.ShareAttributes;

/**
 * App events posted on the bus reach Firebase Analytics through GameEventTracker and
 * FirebaseAnalyticsLogger.
 */
@RunWith(RobolectricTestRunner.class)
public class GameEventTrackerTest {

    /**
     * The only two ranks the rank function below returns, split at score 1000.
     */
    private static final ShareAttributes NOVICE = new ShareAttributes("novice");
    private static final ShareAttributes EXPERT = new ShareAttributes("expert");

    private FirebaseAnalytics firebase;
    /**
     * Runnable::run delivers each post on the calling thread, so the events are logged before post
     * returns and the assertions can follow at once.
     */
    private final EventListener<AppEvent> bus = new ExecutorEventListener<>(Runnable::run);

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both checks return false; the app_type user property asserted later is set under this
        // eligibility.
        Eligibility notTv = new Eligibility() {
            @Override
            public boolean isAvailable() {
                return false;
            }

            @Override
            public boolean isEnabled() {
                return false;
            }
        };
        AnalyticsLogger logger = new FirebaseAnalyticsLogger(new LoggerFactory(), activity, notTv);
        // Ranks by score: below 1000 novice, from 1000 expert (cached, as a rank table gives them).
        bus.addListener(new GameEventTracker(logger, score -> score < 1000 ? NOVICE : EXPERT));
        // The assertions read back what was logged through the FirebaseAnalytics instance of this
        // activity.
        firebase = FirebaseAnalytics.getInstance(activity);
    }

    /**
     * Renders each logged event as "category/name", adds "=value" when a VALUE parameter is
     * present and " level X" when a level parameter is present, for example
     * "game_events/make_score_progress=50".
     */
    private List<String> logged() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : firebase.getLoggedEvents()) {
            Bundle params = event.params;
            String line = params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY) + "/" + event.name;
            // Events without a VALUE, such as undo_click, render without the "=" part.
            if (params.containsKey(FirebaseAnalytics.Param.VALUE)) {
                line += "=" + params.getLong(FirebaseAnalytics.Param.VALUE);
            }
            if (params.containsKey("level")) {
                line += " level " + params.getString("level");
            }
            names.add(line);
        }
        return names;
    }

    @Test
    public void anAppEventReachesAnalyticsWithItsNameAndValue() {
        bus.post(new AppEventCodeB(12));
        // A drop from 120 to 100 logs a spend of 20, and the rise from 100 to 130 an earn of 30:
        // the direction picks the event and the value is the size of the change.
        bus.post(new CoinBalanceChangedEvent(120, 100));
        bus.post(new CoinBalanceChangedEvent(100, 130));

        assertEquals(List.of("ui_events/undo_click", "game_events/spend_virtual_currency=20",
                "game_events/earn_virtual_currency=30"), logged());
        assertEquals("installed", firebase.getUserProperty("app_type"));
    }

    @Test
    public void aFinishedGameIsLoggedByWhoWonAndAnUnfinishedOneNotAtAll() {
        // The winner picks the event: FIRST gives won_AI_HARD and SECOND lost_to_AI_HARD. Each
        // finished game also adds finish_a_game after its outcome event.
        TwoPlayerBoardGameSettings vsAi = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, null);
        bus.post(new TwoPlayerGameEndedEvent(vsAi, SavedGame.winner(GameSide.FIRST), 0));
        bus.post(new TwoPlayerGameEndedEvent(vsAi, SavedGame.winner(GameSide.SECOND), 0));
        bus.post(new TwoPlayerGameEndedEvent(TwoPlayerBoardGameSettings.twoPlayer(null), SavedGame.DRAW, 0));
        // An ONGOING game adds no entries, since the expected list stops after the draw.
        bus.post(new TwoPlayerGameEndedEvent(vsAi, SavedGame.ONGOING, 0));

        assertEquals(List.of("game_events/won_AI_HARD", "game_events/finish_a_game",
                "game_events/lost_to_AI_HARD", "game_events/finish_a_game",
                "game_events/draw_two_player_game", "game_events/finish_a_game"), logged());
    }

    @Test
    public void progressLogsItsGainAndALevelUpOnlyWhenTheRankChanges() {
        // A gain of 50 that stays below 1000 logs progress only, with no level_up.
        bus.post(new NewProgressScoreEvent(900, 950));
        // A gain of 250 crosses 1000, so progress is followed by level_up with level expert.
        bus.post(new NewProgressScoreEvent(950, 1200));
        // A zero gain adds nothing at all: no progress event and no level_up.
        bus.post(new NewProgressScoreEvent(1200, 1200));

        assertEquals(List.of("game_events/make_score_progress=50",
                "game_events/make_score_progress=250", "game_events/level_up level expert"), logged());
    }

    @Test
    public void anErrorIsKeptOnTheDeviceAndNotSentToAnalytics() {
        // The error event produces no analytics event, so the logged list stays empty.
        bus.post(new ErrorEvent("load", new IllegalStateException("broken")));

        assertEquals(List.of(), logged());
    }
}
