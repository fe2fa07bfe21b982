/*
 * Runs one of a set of short deferred actions on its target, chosen by kind when the Runnable is
 * executed. Kinds 0 to 10 each cast the target to their own type; any other kind treats it as a
 * LazyValue. Several kinds read or write shared state owned by the target, such as timer entries,
 * sign-in flags, a profile's flags or saved preferences. Kind 0 pairs with ConfigDispatcher: it
 * builds a kind-0 ConfigDispatcher over the same scheduler and hands it to the scheduler's guard.
 */
package app.campaign;

import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;

import java.util.Iterator;
import java.util.Map;

import app.board.BoardStage;
import app.data.DataRefresher;
import app.di2.AppDependencies;
import app.event.AppEventCodeB;
import app.event.AppEventCodeC;
import gamehelper.GameHelper;
import app.loader.LazyValue;
import app.menu.BoardContext;
import app.menu.MainMenuScreen;
import app.menu.ProfilePage;
import app.settings.SoundSettings;
import app.timing.TimeSource;
import app.timing.TimerEntry;
import app.timing.TimerKey;
import app.timing.TimerRegistry;
import app.view.ResetAction;
import ui.Button2;

public final class DeferredAction implements Runnable {
    // Selects which of the bundled actions this instance runs.
    public final int kind;
    public final Object target;

    public DeferredAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Stays false if reading the preference throws, so a failed read means no vibration.
        boolean vibrate = false;
        switch (this.kind) {
            default: {
                final LazyValue lazyValue = (LazyValue)this.target;
                // Recomputes the value from its source with the "primitive" argument and
                // overwrites it on every run.
                lazyValue.value = g5.l4_2.c(lazyValue.source, "primitive");
                return;
            }
            case 10: {
                final BoardStage boardStage = (BoardStage)this.target;
                // The outer catch covers failures reaching the settings or calling vibrate; the
                // inner one covers only the preference read.
                try {
                    final SoundSettings settings = boardStage.game.soundSettings;
                    try {
                        vibrate = settings.prefs.getBoolean("VIBRATION");
                    }
                    catch (RuntimeException ex) {}
                    if (vibrate) {
                        // libGDX takes the duration in milliseconds, so this buzzes for 200 ms.
                        Gdx.input.vibrate(200);
                    }
                }
                catch (RuntimeException ex) {}
                return;
            }
            case 9: {
                final Runnable action = ((ProfilePage)this.target).actionFlag.action;
                // A missing action makes this kind do nothing.
                if (action != null) {
                    action.run();
                }
                return;
            }
            case 8: {
                final BoardContext boardContext = ((MainMenuScreen)this.target).boardContext;
                // kidMode holds the opposite of the current flag, so the flag is toggled; for
                // example, a profile without "GameKidMode" gets it added, then AppEventCodeB(5) is
                // posted.
                final boolean kidMode = !boardContext.profile.contains("GameKidMode");
                if (kidMode != boardContext.profile.contains("GameKidMode")) {
                    if (kidMode) {
                        boardContext.profile.add("GameKidMode");
                    }
                    else {
                        boardContext.profile.remove("GameKidMode");
                    }
                    boardContext.eventBus.post(new AppEventCodeB(5));
                }
                return;
            }
            case 7: {
                final Button2 button2 = (Button2)this.target;
                button2.setActive(false);
                return;
            }
            case 6: {
                ((ResetAction)this.target).owner.tracker.reset(0L, null, null, null);
                return;
            }
            case 5: {
                // Asks each active timer's source for its next time from the configured time.
                // Inactive keys, entries without a source and null answers all leave the entry
                // unchanged.
                final TimerRegistry registry = (TimerRegistry)this.target;
                final Iterator<Map.Entry<TimerKey, TimerEntry>> iterator = registry.entries.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry<TimerKey, TimerEntry> entry = iterator.next();
                    if (!entry.getKey().active) {
                        continue;
                    }
                    final TimerEntry timerEntry = entry.getValue();
                    final TimeSource source = timerEntry.source;
                    if (source != null) {
                        final Long nextTime = source.nextTime(timerEntry.config.time);
                        if (nextTime != null) {
                            timerEntry.update(nextTime);
                        }
                    }
                }
                return;
            }
            case 4: {
                final GameHelper signInHelper = (GameHelper)this.target;
                signInHelper.debugLog("onStop");
                // The three fields below are reset after either branch, whether or not the client
                // was connected.
                signInHelper.assertConfigured("onStop");
                if (signInHelper.client.isConnected()) {
                    signInHelper.debugLog("Disconnecting client due to onStop");
                    signInHelper.client.disconnect();
                }
                else {
                    signInHelper.debugLog("Client already disconnected when we got onStop.");
                }
                signInHelper.started = false;
                signInHelper.connecting = false;
                signInHelper.pendingResult = null;
                return;
            }
            case 3: {
                ((DataRefresher)this.target).refresh();
                return;
            }
            case 2: {
                ((AppDependencies)this.target).events.dispatch(new AppEventCodeC(8));
                return;
            }
            case 1: {
                // Saves the collection under key b as one string, with separator c written after
                // every element. For example, "a" and "b" with "," give "a,b,", and an empty
                // collection saves "". The lock on d keeps the collection from changing through
                // code that takes the same lock while it is being joined, and commit() writes
                // synchronously.
                final m8.b0_2 queue = (m8.b0_2)this.target;
                synchronized (queue.d) {
                    final SharedPreferences.Editor edit = queue.a.edit();
                    final String key = queue.b;
                    final StringBuilder sb = new StringBuilder();
                    final Iterator<String> iterator2 = queue.d.iterator();
                    while (iterator2.hasNext()) {
                        sb.append(iterator2.next());
                        sb.append(queue.c);
                    }
                    edit.putString(key, sb.toString()).commit();
                    return;
                }
            }
            case 0: {
                final PendingEventScheduler initializer = (PendingEventScheduler)this.target;
                // The guard receives ConfigDispatcher.e(), which schedules every stored item with
                // argument 1.
                initializer.guard.d(new ConfigDispatcher(initializer, 0));
                return;
            }
        }
    }
}
