/*
 * Bundles several small callbacks into one class, where each interface method casts the two stored
 * objects to the types it expects and runs one step. The apply path rewrites a stored impression
 * list, persists it, then runs a follow-up task. It either appends one impression or drops those
 * with given ids. The other methods delegate to an event store check, record a message action and
 * notify subscribers, or re-dispatch an intent for one result code. Every cast is unchecked, so
 * callers must pair the stored objects with the method and kind they invoke.
 */
package app.campaign;

import app.proto.ImpressionMessage;

import android.content.Context;
import android.content.Intent;

import app.context.EventContext;
import app.core.CoreContinuations;
import app.core.ReviewCompleteListener;
import app.display.Message;
import app.display.MessageAction;
import app.functions.Action;
import app.functions.Mapper;
import app.guard.SyncGuard;
import app.impressions.Impression;
import app.impressions.ImpressionList;
import app.logging.Logging;
import app.platform.Versions;
import app.push.IntentDispatcher;
import app.push.PushExecutors;
import app.sync.ImpressionRegistry;
import app.sync.ImpressionRunnable;
import app.sync.ImpressionStore;
import app.sync.InAppTask;
import app.sync.PurchaseManager2;
import app.sync.DispatchTask;
import app.tasks.AsyncResult;
import app.tasks.TaskContinuation;

import java.util.HashSet;
import java.util.Objects;

public final class ImpressionHandler implements SyncGuard.Section, Action, Mapper, TaskContinuation {
    // Selects which of the bundled operations this instance performs.
    public final int kind;
    /**
     * Its type depends on the method called: a purchase manager, event uploader, in-app task or
     * context.
     */
    public final Object first;
    public final Object second;

    public ImpressionHandler(final Object _first, final Object _second, int kind) {
        this.kind = kind;
        this.first = _first;
        this.second = _second;
    }

    @Override
    public Object apply(final Object object) {
        // Cast before the switch, so both apply kinds require first to be a PurchaseManager2.
        PurchaseManager2 purchaseManager2 = (PurchaseManager2) this.first;
        switch (this.kind) {
            case 2:
                Impression impression = (Impression) second;
                ImpressionList impressions = (ImpressionList) object;
                Objects.requireNonNull(purchaseManager2);
                // Copies the current list into a builder so the new impression is appended after
                // the existing ones.
                ImpressionMessage.Builder destination = ImpressionList.builderFrom(impressions);
                destination.prepare();
                ImpressionList.addImpression((ImpressionList) destination.message, impression);
                ImpressionList updated = (ImpressionList) destination.build();
                // The follow-up task runs only once the write completes; mode 0 marks the append
                // path.
                return purchaseManager2.storage.write(updated).thenRun(new DispatchTask(purchaseManager2, updated, 0));
            // Any kind other than 2 takes the removal path.
            case 3: default:
                HashSet removedIds = (HashSet) second;
                ImpressionList existing = (ImpressionList) object;
                Objects.requireNonNull(purchaseManager2);
                Logging.logDebug("Existing impressions: " + existing.toString());
                // Starts empty and copies back only survivors; e.g. ids [a, b, c] with removedIds
                // {b} yields [a, c], and an empty set keeps all.
                ImpressionMessage.Builder destination2 = ImpressionList.newBuilder();
                for (Impression kept : existing.getImpressions()) {
                    if (!removedIds.contains(kept.getId())) {
                        destination2.prepare();
                        ImpressionList.addImpression((ImpressionList) destination2.message, kept);
                    }
                }
                ImpressionList cleared = (ImpressionList) destination2.build();
                StringBuilder sb = new StringBuilder("New cleared impression list: ");
                sb.append(cleared.toString());
                Logging.logDebug(sb.toString());
                return purchaseManager2.storage.write(cleared).thenRun(new DispatchTask(purchaseManager2, cleared, 1));
        }
    }

    @Override
    public Object resolve() {
        EventUploader uploader = (EventUploader) this.first;
        EventContext context = (EventContext) this.second;
        return uploader.eventStore.checkPending(context);
    }

    @Override
    public void run() {
        InAppTask inAppTask = (InAppTask) this.first;
        MessageAction action = (MessageAction) this.second;
        ImpressionStore impressionStore = inAppTask.impressionStore;
        Message message = inAppTask.message;
        Objects.requireNonNull(impressionStore);
        // Test messages skip the id lookup and the action event but still reach the subscriber
        // loop.
        if (!message.details.isTest) {
            impressionStore.idProvider.getId().addSuccessHandler(new ReviewCompleteListener(impressionStore, message, 3));
            impressionStore.logEvent(message, "fiam_action", true);
        }
        for (ImpressionRegistry.Subscriber subscriber : impressionStore.registry.subscribers.values()) {
            ImpressionRegistry.EXECUTOR.execute(new ImpressionRunnable(subscriber, message, action, 0));
        }
    }

    @Override
    public Object then(final AsyncResult result) {
        Context destination = (Context) this.first;
        Intent intent = (Intent) this.second;
        // Short-circuiting means the result is read only on a recent platform. Any code other than
        // 402, or an older platform, passes the original result through unchanged. Only 402
        // re-dispatches the intent.
        return (!Versions.isRecent() || (Integer) result.getResult() != 402) ? result : IntentDispatcher.dispatch(destination, intent).continueOn(PushExecutors.DIRECT, CoreContinuations.DEFAULT);
    }
}
