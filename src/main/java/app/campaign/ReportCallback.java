/*
 * Groups unrelated callbacks behind one class that stores a single target and, for some
 * interfaces, a kind switch. The callbacks report both players' settings to a game listener,
 * attach a cell selector to a board, and read a named JSON array into a list. Others finish a
 * tracked intent, refresh two config caches after a successful fetch, and match a campaign's
 * triggers against an event name. The rest log a crash report's enqueue outcome and remove its
 * file, or run a stored task. The target's type must match the interface and kind invoked, since
 * every cast is unchecked.
 */
package app.campaign;

import android.content.Intent;
import android.util.Log;

import app.board.BoardModel;
import app.board.ObservableBoard;
import app.config.ConfigClient;
import app.configdata.ConfigContainer;
import app.core.StoreTask;
import app.crash.CrashReport;
import app.crash.ReportSender;
import app.deferred.LazyValue;
import app.di.ActionDispatcher;
import app.di.CellSelector;
import app.events.GameEventListener;
import app.functions.Condition;
import app.guard.SyncGuard;
import app.json.ElementReader;
import app.json.ListField;
import app.logging.Logging;
import app.logging.LogWriter;
import app.logging.Logger;
import app.messaging.Trigger;
import app.model.Campaign;
import app.push.IntentTracker;
import app.remote.ConfigFetcher;
import app.callback.ResultCallback2;
import app.results.ResultListener;
import app.sync.ConfigFetchHandler;
import app.tasks.AsyncResult;
import app.tasks.AsyncResults;
import app.tasks.CompletionListener;
import app.tasks.TaskContinuation;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;

import game.session.SessionController;
import game.session.SessionState;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ReportCallback implements SyncGuard.Section, TaskContinuation, Condition, LazyValue.Receiver, CompletionListener, ResultCallback2, ResultListener {
    // Selects which of the bundled operations this instance performs.
    public final int kind;
    /**
     * Cast per call to the type the invoked method expects, such as a session controller, list
     * field, event name or crash sender.
     */
    public final Object target;

    public ReportCallback(final Object object, int kind) {
        super();
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void accept(final Object object) {
        switch (this.kind) {
            case 7:
                SessionController sessionController = (SessionController) this.target;
                GameEventListener gameEventListener = (GameEventListener) object;
                Objects.requireNonNull(sessionController);
                // Any RuntimeException from reading state or from the listener itself is
                // swallowed, and the listener is not called if reading fails.
                try {
                    String firstPlayer = sessionController.state.getFirstPlayer();
                    SessionState firstState = sessionController.state;
                    GameSide firstSide = GameSide.FIRST;
                    AIDifficulty difficulty = firstState.getDifficulty(firstSide);
                    Integer level = sessionController.state.getLevel(firstSide);
                    String secondPlayer = sessionController.state.getSecondPlayer();
                    SessionState secondState = sessionController.state;
                    GameSide secondSide = GameSide.SECOND;
                    // Both sides are reported in one call, first side's name, difficulty and level
                    // followed by the second's.
                    gameEventListener.onPlayersConfigured(firstPlayer, difficulty, level, secondPlayer, secondState.getDifficulty(secondSide), sessionController.state.getLevel(secondSide));
                    return;
                } catch (RuntimeException runtimeException) {
                    runtimeException.getMessage();
                    return;
                }
            // Every kind other than 7 attaches a selector to the board.
            case 6: default:
                CellSelector cellSelector = (CellSelector) this.target;
                BoardModel boardModel = (BoardModel) object;
                if(!cellSelector.attached) {
                    cellSelector.attached = true;
                }
                ObservableBoard board = cellSelector.board = (ObservableBoard) boardModel;
                ActionDispatcher listener = new ActionDispatcher(cellSelector, 0);
                // Each call adds another listener, so attaching twice registers two.
                board.listeners.add(listener);
                return;
        }
    }

    @Override
    public Object readList(Object object, Object object2) {
        ListField listField = (ListField) this.target;
        Json json = (Json) object;
        JsonValue jsonValue = (JsonValue) object2;
        String key = listField.name;
        ElementReader reader = listField.reader;
        ArrayList destination = new ArrayList();
        // A missing key yields an empty list rather than null; e.g. {"items":[x, y]} with key
        // "items" yields two elements read in order.
        if(jsonValue.has(key)) {
            for(JsonValue child = jsonValue.get(key).child(); child != null; child = child.next()) {
                destination.add(reader.read(json, child));
            }
        }
        return destination;
    }

    @Override
    public void onComplete(final AsyncResult result) {
        switch (this.kind) {
            case 5:
                IntentTracker.finish((Intent) this.target);
                return;
            default:
                ConfigFetcher fetcher = (ConfigFetcher) this.target;
                Objects.requireNonNull(fetcher);
                // A failed fetch does nothing here, and neither cache is read.
                if(result.isSuccessful()) {
                    ConfigClient client = fetcher.client;
                    AsyncResult<ConfigContainer> primary = client.primaryCache.get();
                    AsyncResult<ConfigContainer> secondary = client.secondaryCache.get();
                    // Both cache reads start before combining, and the handler runs on the
                    // client's executor once both finish.
                    AsyncResults.combine(primary, secondary).chainOn(client.executor, new ConfigFetchHandler(client, primary, secondary));
                    Logger logger = fetcher.logger;
                    Object[] objArr = new Object[0];
                    ((LogWriter) logger).log("Firebase fetched successful", objArr);
                }
        }
    }

    @Override
    public boolean test(final Object object) {
        String eventName = (String) this.target;
        Campaign campaign = (Campaign) object;
        // A test message always matches the foreground event without checking triggers.
        if(!eventName.equals("ON_FOREGROUND") || !campaign.isTestMessage()) {
            for(Trigger trigger : campaign.getTriggers()) {
                // Matches when either the trigger type's string form or its event name equals
                // eventName. The event name is read only when the type does not match.
                if(!trigger.getType().toString().equals(eventName) && !trigger.getEvent().getName().equals(eventName)) {
                    continue;
                }
                Logging.logDebug(String.format("The event %s is contained in the list of triggers", eventName));
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public Object then(final AsyncResult result) {
        Objects.requireNonNull(((ReportSender) this.target));
        if(result.isSuccessful()) {
            CrashReport crashReport = (CrashReport) result.getResult();
            Logger logger = new LogWriter("FirebaseCrashlytics");
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + crashReport.getReportId());
            File file = crashReport.getFile();
            // The outcome of the delete only changes the log line; the method returns true either
            // way.
            if(file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warning("Crashlytics could not delete report file: " + file.getPath());
            }
            return true;
        }
        // A failed enqueue leaves the report file in place and returns false.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", result.getException());
        return false;
    }

    @Override
    public Object resolve() {
        return ((StoreTask) this.target).perform();
    }
}
