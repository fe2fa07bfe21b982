/*
 * Turns app events into analytics calls. handle lowercases the event type's name and dispatches in
 * three steps: types in gameEvents go to category game_events and types in uiEvents go to
 * ui_events, both by name alone. Any other type gets case-specific handling in a switch, which may
 * attach values, labels or params, build a derived name or emit several events. Types that match
 * neither set nor any case are dropped silently. The level store is read only when a
 * progress-score event is handled.
 */
package app.analytics;

import app.event.AppEvent;
import app.event.Event;
import app.event.EventHandler;
import app.event.EventType;
import app.event.ScoreSubmittedEvent;
import app.event.NewProgressScoreEvent;
import app.event.ShowLeaderboardEvent;
import app.event.ShowLeaderboardByIdEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.event.CoinBalanceChangedEvent;
import app.event.SharingLinkCreatedEvent;
import app.event.ErrorEvent;
import app.event.NewOnlineGameEvent;
import app.event.TurnEvent;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Set;

import outcome.SavedGame;
import scoring.ScoreSource;

/**
 * Map game events to analytics events.
 */

public final class GameEventTracker implements EventHandler {

    /**
     * Types logged under game_events with just their lowercased name and no extra data.
     */
    public static final Set<EventType> gameEvents;

    /**
     * Types logged under ui_events by name only. handle checks gameEvents first, so a type placed
     * in both sets would be logged as a game event.
     */
    public static final Set<EventType> uiEvents;

    static {
        // Both sets are built once at class load. Set membership is checked before the switch in
        // handle, so adding a type here would bypass any switch case written for it.
        ImmutableSet.Builder<EventType> gameEventsBuilder = ImmutableSet.builder();
        gameEventsBuilder.add(EventType.NEW_GAME);
        gameEventsBuilder.add(EventType.GAME_SAVED);
        gameEventsBuilder.add(EventType.GAME_LOADED);
        gameEventsBuilder.add(EventType.ONLINE_GAME_LOADED);
        gameEventsBuilder.add(EventType.GAME_LOADED_FAILURE);
        gameEventsBuilder.add(EventType.ONLINE_GAME_LOADED_FAILURE);
        gameEventsBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED);
        gameEventsBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE);
        gameEventsBuilder.add(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID);
        gameEventsBuilder.add(EventType.GAME_SERVICES_SIGNED_IN);
        gameEventsBuilder.add(EventType.SURRENDER_SUCCEEDED);
        gameEventsBuilder.add(EventType.GAME_OPEN_FROM_APP_LINK);
        gameEventsBuilder.add(EventType.CHALLENGE_OPEN_FROM_APP_LINK);
        gameEventsBuilder.add(EventType.SURRENDER_FAILED);
        gameEventsBuilder.add(EventType.AI_ERROR);
        gameEventsBuilder.add(EventType.AI_FALLBACK_DUE_TO_ERROR);
        gameEventsBuilder.add(EventType.LOAD_GAME_ERROR);
        gameEvents = gameEventsBuilder.build();

        ImmutableSet.Builder<EventType> uiEventsBuilder = ImmutableSet.builder();

        uiEventsBuilder.add(EventType.RESTART_IN_LANDSCAPE);
        uiEventsBuilder.add(EventType.RESTART_IN_PORTRAIT);
        uiEventsBuilder.add(EventType.QUICK_MATCH_CLICK);
        uiEventsBuilder.add(EventType.RATE_CLICK);
        uiEventsBuilder.add(EventType.MORE_APPS_CLICK);
        uiEventsBuilder.add(EventType.UNDO_CLICK);
        uiEventsBuilder.add(EventType.REMATCH_CLICK);
        uiEventsBuilder.add(EventType.PLAYER_INDICATOR_CLICKED);

        uiEventsBuilder.add(EventType.HOUSE_ADS_CLICKED);
        uiEventsBuilder.add(EventType.BANNER_AD_CLICKED);
        uiEventsBuilder.add(EventType.FULLSCREEN_AD_CLICKED);
        uiEventsBuilder.add(EventType.REWARDS_AD_OPENED);
        uiEventsBuilder.add(EventType.REWARDS_AD_EARNED);
        uiEventsBuilder.add(EventType.HINT_CLICKED);

        uiEventsBuilder.add(EventType.MENU_SCREEN_SHOWN);
        uiEventsBuilder.add(EventType.THEME_CHOOSER_SCREEN_SHOWN);

        uiEventsBuilder.add(EventType.GAME_SHARING);
        uiEventsBuilder.add(EventType.THEME_CHANGED);

        uiEventsBuilder.add(EventType.UPGRADE_BUTTON_CLICKED);
        uiEventsBuilder.add(EventType.UPGRADE_DIALOG_CLICKED);
        uiEventsBuilder.add(EventType.UPGRADE_DIALOG_SHOWN);
        uiEventsBuilder.add(EventType.REMOVE_ADS_PURCHASED);
        uiEventsBuilder.add(EventType.REMOVE_ADS_RESTORED);

        uiEventsBuilder.add(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK);
        uiEventsBuilder.add(EventType.APP_LINK_HANDLED);

        uiEventsBuilder.add(EventType.IN_APP_PURCHASE_CANCELLED);
        uiEventsBuilder.add(EventType.IN_APP_PURCHASE_PURCHASED);

        uiEventsBuilder.add(EventType.APP_OPENED_FROM_NOTIF);
        uiEventsBuilder.add(EventType.HOUSE_ADS_DIALOG_SHOWN);
        uiEventsBuilder.add(EventType.IN_APP_REVIEW_DIALOG_SHOWN);
        uiEventsBuilder.add(EventType.IN_APP_REVIEW_CLICKED);

        uiEventsBuilder.add(EventType.TUTORIAL_BEGIN);

        uiEventsBuilder.add(EventType.REWARD_ACTION_EARNED);
        uiEventsBuilder.add(EventType.REWARD_ACTION_BUY_PREMIUM);
        uiEventsBuilder.add(EventType.REWARD_ACTION_NO);
        uiEventsBuilder.add(EventType.REWARD_ACTION_PROMPT);
        uiEventsBuilder.add(EventType.REWARD_ACTION_SHARE);
        uiEventsBuilder.add(EventType.REWARD_ACTION_UNDO);
        uiEventsBuilder.add(EventType.REWARD_ACTION_WATCH_AD);
        uiEventsBuilder.add(EventType.REWARD_ACTION_WATCH_AD_SEEN);
        uiEventsBuilder.add(EventType.REWARD_ACTION_WATCH_AD_FAILED);
        uiEventsBuilder.add(EventType.REWARD_ACTION_YES);
        uiEvents = uiEventsBuilder.build();
    }

    public final ScoreSource levelStore;
    public final AnalyticsLogger logger;

    public GameEventTracker(AnalyticsLogger logger, ScoreSource levelStore) {
        this.logger = logger;
        this.levelStore = levelStore;
    }

    @Override

    public void handle(Event e) {
        // Every event delivered here must be an AppEvent; any other Event type throws
        // ClassCastException at this cast.
        AppEvent event = (AppEvent) e;

        // Locale.ENGLISH keeps the lowercasing independent of the device locale, so
        // ONLINE_GAME_LOADED always becomes online_game_loaded.
        String eventName = event.getType().toString().toLowerCase(Locale.ENGLISH);

        if (gameEvents.contains(event.getType())) {
            logger.logEvent("game_events", eventName);
        } else if (uiEvents.contains(event.getType())) {
            logUiEvent(eventName);
        } else {

            switch (event.getType()) {
                // Logs two ui events, the bare name and then one suffixed with the side and the
                // player, e.g. turn followed by turn_<side>_<player> built from their string
                // forms.
                case TURN:
                    TurnEvent turnEvent = (TurnEvent) event;
                    logUiEvent(eventName);
                    logUiEvent(eventName + "_" + turnEvent.side + "_" + turnEvent.player);
                    break;
                case UNLOCK_ACHIEVEMENT:
                    logger.logEventWithParams("game_events", eventName,
                            ImmutableMap.of("achievement_id", null));
                    break;
                // Sends share_clicked and then a plain share event, both under ui_events.
                case SHARE_CLICKED:
                    logUiEvent(eventName);
                    logger.logEvent("ui_events", "share");
                    break;
                // The created link goes out as the event's label, which FirebaseAnalyticsLogger
                // stores under the CONTENT param.
                case DYNAMIC_SHARING_LINK_CREATED:
                    SharingLinkCreatedEvent dynLinkEvent = (SharingLinkCreatedEvent) event;
                    logger.logEventWithLabel("ui_events", eventName, dynLinkEvent.link);
                    break;
                case SHOW_LEADERBOARD:
                    // The leaderboard is appended to the name, so each leaderboard appears as its
                    // own event, such as show_leaderboard_<leaderboard>; the by-id case below does
                    // the same with the id.
                    logUiEvent(eventName + "_" + ((ShowLeaderboardEvent) event).leaderboard);
                    break;
                case SHOW_LEADERBOARD_BY_ID:
                    logUiEvent(eventName + "_" + ((ShowLeaderboardByIdEvent) event).leaderboardId);
                    break;
                case NEW_ONLINE_GAME:
                    // new_online_game is always logged, followed by one of two follow-ups chosen
                    // by autoMatchPlayers. With 2 auto-matched opponents the follow-up is
                    // new_online_game_with_auto_matching with value 2; with 0 or a negative count
                    // it is the without variant, which carries no value.
                    logger.logEvent("game_events", eventName);
                    int opponents = ((NewOnlineGameEvent) event).autoMatchPlayers;

                    if (opponents > 0) {
                        logger.logEventWithValue("game_events", "new_online_game_with_auto_matching", opponents);
                    } else {
                        logger.logEvent("game_events", "new_online_game_without_auto_matching");
                    }

                    break;
                case SCORE_SUBMITTED:
                    ScoreSubmittedEvent scoreEvent = (ScoreSubmittedEvent) event;
                    // The leaderboard goes into the event name and the score into the value, e.g.
                    // score_submitted_<leaderboard> carrying the score.
                    logger.logEventWithValue("game_events",
                            eventName + "_" + scoreEvent.leaderboard,
                            scoreEvent.score);
                    break;
                case NEW_PROGRESS_SCORE:
                    // The progress and level-up checks are independent, so one progress event can
                    // produce zero, one or two analytics events.
                    NewProgressScoreEvent newProgressScoreEvent = (NewProgressScoreEvent) event;
                    final long score = newProgressScoreEvent.span();
                    // Only a positive span is reported; a zero or negative span logs nothing here,
                    // but the level check below still runs.
                    if (score > 0) {
                        logger.logEventWithValue("game_events", "make_score_progress", score);
                    }

                    // The start and end values are compared with !=, and the level id logged is
                    // the one reached at the end.
                    if (newProgressScoreEvent.valueAtStart(levelStore) != newProgressScoreEvent.valueAtEnd(levelStore)) {
                        String level = newProgressScoreEvent.valueAtEnd(levelStore).id;
                        logger.logEventWithParams("game_events", "level_up", ImmutableMap.of("level", level));
                    }
                    break;
                case TWO_PLAYER_GAME_ENDED:
                    TwoPlayerGameEndedEvent gameEndedEvent = (TwoPlayerGameEndedEvent) event;
                    SavedGame game = gameEndedEvent.outcome;
                    // A game that is not finished logs nothing at all.
                    if (game.isFinished()) {
                        TwoPlayerBoardGameSettings settings = gameEndedEvent.settings;
                        GameSide win = game.winner;
                        String finishEvent;
                        GameSettingsType type = settings.getType();
                        // A non-null winner means the game was decisive; the loser is then the
                        // winner's opponent.
                        if (win != null) {
                            GameSide loss = win.opponent();
                            // Human-versus-AI results put the AI difficulty in the name, e.g.
                            // won_AI_<difficulty>. Any other pairing falls back to a name chosen
                            // by settings type, where every type other than TWO_PLAYER is counted
                            // as online.
                            if (settings.isHuman(win) && settings.isAI(loss))
                                finishEvent = "won_AI_" + gameEndedEvent.settings.getDifficulty();
                            else if (settings.isAI(win) && settings.isHuman(loss))
                                finishEvent = "lost_to_AI_" + gameEndedEvent.settings.getDifficulty();
                            else
                                finishEvent = type == GameSettingsType.TWO_PLAYER ? "finish_two_player_game" : "finish_online_game";
                        } else {
                            // For a draw, ONE_PLAYER is treated as a game against the AI and
                            // carries its difficulty. TWO_PLAYER gives draw_two_player_game, and
                            // every other type gives draw_online_game.
                            finishEvent = type == GameSettingsType.ONE_PLAYER ?
                                    "draw_AI_" + gameEndedEvent.settings.getDifficulty()
                                    : type == GameSettingsType.TWO_PLAYER ? "draw_two_player_game" : "draw_online_game";
                        }
                        // Each finished game logs its specific result first and then the generic
                        // finish_a_game, so finish_a_game counts every finished game whatever its
                        // outcome.
                        logger.logEvent("game_events", finishEvent);
                        logger.logEvent("game_events", "finish_a_game");
                    }
                    break;
                case COIN_BALANCE_CHANGED:
                    CoinBalanceChangedEvent scoreBalanceChangedEvent = (CoinBalanceChangedEvent) event;
                    // The delta is the new balance minus the previous one. Going from 50 to 30
                    // gives -20, which is logged as spend_virtual_currency with value 20; an
                    // unchanged balance logs nothing.
                    int delta = scoreBalanceChangedEvent.newBalance - scoreBalanceChangedEvent.previousBalance;
                    if (delta > 0) {
                        logger.logEventWithValue("game_events", "earn_virtual_currency", delta);
                    } else if (delta < 0) {
                        logger.logEventWithValue("game_events", "spend_virtual_currency", -delta);
                    }
                    break;
                case GAME_EXCEPTION:
                    ErrorEvent errorEvent = (ErrorEvent) event;
                    // Errors go to logException rather than to an event, so with
                    // FirebaseAnalyticsLogger they reach only the app log.
                    logger.logException(errorEvent.tag, errorEvent.exception);
                    break;
            }
        }
    }

    /**
     * Shared by the uiEvents set and by the TURN, SHARE_CLICKED and leaderboard cases, so all of
     * them log under the same ui_events category with no params.
     */
    public final void logUiEvent(String event) {
        logger.logEvent("ui_events", event);
    }
}
