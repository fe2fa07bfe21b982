/*
 * Combines event store queries, campaign source building, message display gating and drop metrics.
 * Each method casts its two stored objects according to the method invoked and, for apply and
 * resolve, the kind. Campaign fetching returns an empty response when data collection is off.
 * Otherwise it builds a chain that guards the raw source, processes results, syncs, caches and
 * stores config, then falls back to an empty source on error. Foreground campaigns that are not
 * test messages are wrapped in a cache-backed check that emits false on failure before reaching
 * the event trigger. Display is gated so only one message shows at a time.
 */
package app.campaign;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.checks.SourceChecks;
import app.context.EventContext;
import app.core.CoreFunctions;
import app.core.EventStore;
import app.core.ReviewCompleteListener;
import app.display.Limit;
import app.display.Message;
import app.functions.Mapper;
import app.guard.SyncGuard;
import app.impressions.ImpressionList;
import app.internal.Functions;
import app.logging.Logging;
import app.messaging.CacheWriter;
import app.messaging.MessageCallbacks;
import app.metrics.DropEvent;
import app.model.Campaign;
import app.sources.ChainedSource;
import app.sources.EmptySource;
import app.sources.GuardedSource;
import app.sources.JustSource;
import app.sources.TestedSource;
import app.sources.WrappedSource;
import app.stream.Source;
import app.sync.CampaignProvider;
import app.sync.CampaignSource;
import app.sync.CampaignSyncTask;
import app.sync.ConfigSyncTask;
import app.sync.ErrorMapper;
import app.sync.EventTrigger;
import app.sync.ResultFunctions;
import app.sync.TimedCacheLoader;
import app.ui.MessageDisplay;
import app.values.FallbackValue;
import app.values.JustValue;
import app.values.MappedValue;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RequestDispatcher implements SyncGuard.Section, EventStore.StoreFunction, FirebaseInAppMessagingDisplay, Mapper {
    // Selects which of the bundled operations this instance performs.
    public final int kind;
    /**
     * Its type depends on the method and kind: an event store, campaign provider, message display
     * or event uploader.
     */
    public final Object first;
    public final Object second;

    public RequestDispatcher(Object _first, Object _second, int _kind) {
        this.kind = _kind;
        this.first = _first;
        this.second = _second;
    }

    @Override
    public Object apply(Object object) {
        Object destination;
        switch (this.kind) {
            case 2:
                EventStore eventStore = (EventStore) first;
                EventContext context = (EventContext) second;
                SQLiteDatabase database = (SQLiteDatabase) object;
                // No stored id for the context means no events can exist, so the query is skipped
                // and the answer is false.
                Long contextId = eventStore.getContextId(database, context);
                if(contextId == null) {
                    destination = Boolean.valueOf(false);
                } else {
                    // LIMIT 1 stops after the first row, so the result only says whether any event
                    // exists, not how many.
                    Cursor cursor = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                    try {
                        destination = Boolean.valueOf(cursor.moveToNext());
                    } finally {
                        // Closed in finally so the cursor is released even if moveToNext throws.
                        cursor.close();
                    }
                }
                break;
            case 4:
                CampaignProvider campaignProvider = (CampaignProvider) this.first;
                String eventName = (String) this.second;
                Campaign campaign = (Campaign) object;
                Objects.requireNonNull(campaignProvider);
                // Only non-test campaigns on the foreground event pass through the cache check;
                // all others are emitted as they are.
                if(!campaign.isTestMessage() && eventName.equals("ON_FOREGROUND")) {
                    TimedCacheLoader timedCacheLoader = campaignProvider.cacheLoader;
                    Limit limit = campaignProvider.limit;
                    // When the loader yields nothing, a default campaign source is used so the
                    // chain still has a value.
                    Source loaded = timedCacheLoader.load().orElse(Source.just(CampaignSource.defaultInstance()));
                    ReviewCompleteListener listener = new ReviewCompleteListener(timedCacheLoader, limit, 4);
                    Objects.requireNonNull(loaded);
                    ChainedSource chained = new ChainedSource(loaded, listener);
                    CampaignCallback callback = new CampaignCallback(timedCacheLoader, limit, 4);
                    WrappedSource wrapped = new WrappedSource(new GuardedSource(chained, callback));
                    MappedValue mapped = new MappedValue(wrapped, ResultFunctions.CHECK);
                    Boolean fallback = false;
                    Objects.requireNonNull(fallback, "value is null");
                    // Errors from the mapped check become a false value instead of failing the
                    // source.
                    FallbackValue withFallback = new FallbackValue(mapped, new Functions.ConstantSupplier(new JustValue(fallback)));
                    // The filter runs before the event trigger, so a campaign reaches the trigger
                    // only when the check's value passes.
                    destination = new ChainedSource(new TestedSource(withFallback, CoreFunctions.FILTER), new EventTrigger(campaign, 1));
                } else {
                    destination = new JustSource(campaign);
                }
                break;
            case 3: default:
                CampaignProvider provider = (CampaignProvider) this.first;
                Source campaigns = (Source) this.second;
                ImpressionList impressions = (ImpressionList) object;
                // Returns early without subscribing to the campaigns source.
                if(!provider.dataCollection.isEnabled()) {
                    Logging.logWarning("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    return new JustSource(CampaignProvider.emptyResponse());
                }
                // The stages run in order: guard, callback with impressions, empty response if
                // nothing arrives, transform, sync task, cache write, config sync. The error
                // handler and empty fallback cover any stage.
                destination = new ChainedSource(new GuardedSource(campaigns, SourceChecks.DEFAULT), new CampaignCallback(provider, impressions, 3))
                        .orElse(new JustSource(CampaignProvider.emptyResponse()))
                        .andThen(ResultFunctions.TRANSFORM)
                        .andThen(new CampaignSyncTask(provider, 3))
                        .andThen(new CacheWriter(provider.syncCache, 1))
                        .andThen(new ConfigSyncTask(provider.configStore, 1))
                        .handleError(ErrorMapper.HANDLER)
                        .withFallback(EmptySource.INSTANCE);
                break;
        }
        return destination;
    }

    @Override
    public void displayMessage(final Message message, final MessageCallbacks callbacks) {
        final MessageDisplay display = (MessageDisplay) first;
        final Activity activity = (Activity) second;
        // A showing message or a paused display drops the new one rather than queueing it.
        if(display.currentMessage != null || display.state.paused) {
            Logging.logInfo("Active FIAM exists. Skipping trigger");
        } else {
            // Stored before show so a trigger arriving during display sees a current message and
            // is skipped.
            display.currentMessage = message;
            display.currentCallbacks = callbacks;
            display.show(activity);
        }
    }

    @Override
    public Object resolve() {
        switch (this.kind) {
            case 0:
                EventUploader uploader = (EventUploader) first;
                EventContext context = (EventContext) second;
                return uploader.eventStore.loadEvents(context);
            default:
                EventUploader reporter = (EventUploader) first;
                Map droppedCounts = (Map) second;
                Objects.requireNonNull(reporter);
                // Each entry maps a key to a drop count, recorded once with the same reason; an
                // empty map records nothing.
                for(Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
                    reporter.metrics.recordDrop(((Integer) entry.getValue()).intValue(), DropEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                // Null because this kind only records metrics.
                return null;
        }
    }
}
