/*
 * Adapts one target object to many callback interfaces. Each interface method casts the stored
 * target to the type that callback needs and forwards the call to it. Only accept(Object) and
 * then(task) look at kind; every other method ignores it. The caller must therefore pair the
 * target with the matching kind and invoke the matching interface method, or a cast fails with
 * ClassCastException. The e() method is the step that DeferredAction's kind 0 hands to a guard,
 * and create() supplies the time sources that DeferredAction's kind 5 polls.
 */
package app.campaign;

import android.os.Bundle;
import android.util.Log;

import app.di.ActionDispatcher;
import app.event.CoinBalanceChangedEvent;
import java.util.function.Consumer;
import app.func.PairConsumer;
import javax.inject.Provider;
import app.callback.ResultCallback2;
import grid.MutableGrid;
import app.json.JsonField;
import app.menu.ListScreen;
import app.board.ObservableBoard;
import app.board.model.PieceType;
import app.registry.ListenerRegistry;
import app.rating.UiBuilder;
import app.timing.FixedTimeSource;
import app.timing.TimeSource;
import app.timing.TimeSourceFactory;
import app.timing.TimerConfig;
import ui.focus.FocusStage;

import app.sync.d0_2;
import app.sync.e0_2;
import app.sync.e1_2;
import app.sync.f0_2;
import app.sync.i0_2;
import app.sync.k0_2;
import app.sync.o0_2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.rensalix.serializable.tile.Cell;

import fd.w_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigDispatcher implements h3.b_2.a_2, v6.a_2, u5.a_2, yc.c_2, o0_2.b_2, TimeSourceFactory, ResultCallback2, PairConsumer, Provider, Consumer {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    /**
     * The receiver of every callback; its runtime type decides which methods can be called without
     * a ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing only shows up when a callback
     * runs.
     */
    public ConfigDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        // Only kinds 9, 10 and 13 have their own branch. Any other kind treats target as an
        // ActionDispatcher and o as an ObservableBoard.
        switch (this.kind) {
            // A board arriving here becomes the dispatcher's state and gets a listener that wraps
            // the dispatcher with kind 1.
            default: {
                final ActionDispatcher dispatcher = (ActionDispatcher)this.target;
                final ObservableBoard model = (ObservableBoard)o;
                // This branch sets attached but never clears it.
                if (!dispatcher.attached) {
                    dispatcher.attached = true;
                }
                // The board is stored on the dispatcher before the listener is registered on the
                // board.
                dispatcher.state = model;
                final ActionDispatcher listener = new ActionDispatcher(dispatcher, 1);
                model.listeners.add(listener);
                return;
            }
            case 13: {
                final Actor actor = (Actor)this.target;
                final Stage stage = (Stage)o;
                // A plain Stage, or a null one, is ignored, since instanceof is false for null.
                if (!(stage instanceof FocusStage)) {
                    return;
                }
                ((FocusStage)stage).addFocusable(actor);
                return;
            }
            case 10: {
                final ListScreen listScreen = (ListScreen)this.target;
                // The screen formats the event's new balance and that text replaces the title; any
                // other event type fails the cast.
                listScreen.titleLabel.setText(listScreen.formatLabel(((CoinBalanceChangedEvent)o).newBalance));
                return;
            }
            case 9:
                ((ListenerRegistry)this.target).attach((ObservableBoard)o);
                return;
        }
    }

    @Override
    public final Object apply(final Object o) {
        // Composes a campaign pipeline for the trigger string in o and returns it. A cache-backed
        // source, an impressions source and the installation id and token, zipped and handed to
        // the manager's scheduler, are combined in one of two shapes chosen below.
        final k0_2 manager = (k0_2) this.target;
        final String trigger = (String)o;
        final b8.i_2 cacheClient = manager.c;
        final tc.h_2 cachedCampaigns = tc.h_2.j(new b8.f(cacheClient)).n(cacheClient.a.a(z8.e_2.E()).e(new b8.h_2(cacheClient, 0))).g(new x2.c_2(cacheClient, 3))
                .d(new b8.g_2(cacheClient, 0)).e(e0_2.l).d(b8.s_2.m).l(tc.h_2.f());
        final d0_2 cacheUpdater = new d0_2(manager);
        final b8.g_2 campaignFilter = new b8.g_2(manager, 4);
        final RequestDispatcher triggerAction = new RequestDispatcher(manager, trigger, 4);
        final g3.p_2 defaultHandler = g3.p_2.o_3;
        final i0_2 campaignMapper = new i0_2(manager, trigger, campaignFilter, triggerAction, defaultHandler);
        final tc.h_2 impressions = manager.g.a().d(f0_2.l).c(z8.b_2.B()).l(tc.h_2.k(z8.b_2.B()));
        final u5.i_2<String> idTask = manager.m.getId();
        final CapturedCallback idCallback = new CapturedCallback(idTask, 3);
        final tc.h_2 installationId = nd.a_2.b(new fd.c_2<>(idCallback));
        final u5.i_2<h8.k_2> tokenTask = manager.m.a(false);
        final CapturedCallback tokenCallback = new CapturedCallback(tokenTask, 3);
        final tc.h_2 installationToken = nd.a_2.b(new fd.c_2<>(tokenCallback));
        final g3.n_2 zipper = g3.n_2.o;
        // These checks throw NullPointerException with a named source before the zip is built.
        Objects.requireNonNull(installationId, "source1 is null");
        Objects.requireNonNull(installationToken, "source2 is null");
        final ad.a_2.a_3 zipFunction = new ad.a_2.a_3<>(zipper);
        final tc.k_2[] sources = {installationId, installationToken};
        final tc.h_2 zipped = nd.a_2.b(new w_2<>(sources, zipFunction));
        final tc.o_2 scheduler = manager.f.a;
        Objects.requireNonNull(scheduler, "scheduler is null");
        final tc.h_2 installationData = nd.a_2.b(new fd.o_2<>(zipped, scheduler));
        final RequestDispatcher fetchAction = new RequestDispatcher(manager, installationData, 5);
        final e1_2 testDeviceHelper = manager.k;
        final tc.d_2 result;
        // When c is set, only the "ON_FOREGROUND" trigger forces the service fetch; otherwise b
        // alone decides. For example, c true with trigger "ON_RESUME" takes the cache path even if
        // b is true, while c false with b true fetches. With c set, a null trigger throws here.
        if (testDeviceHelper.c ? trigger.equals("ON_FOREGROUND") : testDeviceHelper.b) {
            m4.a_2.H(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                    Boolean.valueOf(manager.k.b), Boolean.valueOf(manager.k.c)));
            // The forced path leaves out both the cached source and cacheUpdater.
            final tc.h_2 campaigns = impressions.h(fetchAction).h(campaignMapper);
            // A pipeline of type bd.b_2 supplies its own converted form; any other is wrapped in
            // fd.u_2.
            result = campaigns instanceof bd.b_2 ? ((bd.b_2) campaigns).b() : new fd.u_2<>(campaigns);
        } else {
            m4.a_2.C("Attempting to fetch campaigns using cache");
            // The cached source is combined with the fetch branch, which on this path also runs
            // through cacheUpdater, before campaigns are mapped.
            final tc.h_2 campaigns = cachedCampaigns.n(impressions.h(fetchAction).e(cacheUpdater)).h(campaignMapper);
            result = campaigns instanceof bd.b_2 ? ((bd.b_2) campaigns).b() : new fd.u_2<>(campaigns);
        }
        return result;
    }

    @Override
    public final Object onResult(final Object o, final Object o2) {
        // Reads the child named by field.key from the JSON node as a value of field.type.
        final JsonField field = (JsonField) this.target;
        final Json json = (Json)o;
        final JsonValue jsonValue = (JsonValue)o2;
        final Class type = field.type;
        // Strings are read straight off the node; libGDX's getString throws
        // IllegalArgumentException when the key is missing.
        if (type == String.class) {
            return jsonValue.getString(field.key);
        }
        // For other types a missing key gives a null child, which libGDX's readValue returns as
        // null.
        return json.readValue(type, jsonValue.get(field.key));
    }

    @Override
    public final void c(final String s, final Bundle bundle) {
        ((t6.a_2)this.target).b.c(s, bundle);
    }

    /**
     * The config is ignored, so every timer built through this factory shares the same
     * FixedTimeSource.
     */
    @Override
    public final TimeSource create(final TimerConfig config) {
        return (FixedTimeSource) this.target;
    }

    /**
     * The bytes go to the transport wrapped in w2.a_2 with a null first argument and DEFAULT; the
     * target must be both a w2.f and a z2.t_2.
     */
    public final void d(final byte[] array) {
        final w2.f transport = (w2.f) this.target;
        ((z2.t_2)transport).a(new w2.a_2<>(null, array, w2.d_2.DEFAULT), z2.s_2.l_2);
    }

    @Override
    public final Object e() {
        // Every item returned by the store's a0() is scheduled with argument 1; the return value
        // is always null.
        final PendingEventScheduler initializer = (PendingEventScheduler) this.target;
        final Iterator iterator = initializer.store.a0().iterator();
        while (iterator.hasNext()) {
            initializer.scheduler.schedule((z2.q_2)iterator.next(), 1);
        }
        return null;
    }

    @Override
    public final Object get() {
        // Reads the palette's current label value on every call rather than holding a copy.
        return ((UiBuilder)this.target).palette.state.label().value();
    }

    @Override
    public final Object then(final u5.i_2 task) {
        switch (this.kind) {
            // The task's outcome is copied into the completion source: a success result through b,
            // a failure through a with the task's exception.
            case 3: {
                final u5.j_2 completionSource = (u5.j_2) this.target;
                final ExecutorService executor = x6.i0_2.a;
                if (task.r()) {
                    completionSource.b(task.n());
                } else {
                    final Exception exception = task.m();
                    completionSource.a(exception);
                }
                return null;
            }
            default: {
                // Returns Boolean true whenever the task reports success, even if its result is
                // null or its experiments fail to parse; otherwise false.
                final p8.a_2 remoteConfig = (p8.a_2) this.target;
                boolean activated;
                if (task.r()) {
                    final q8.c_2 activatedCache = remoteConfig.d;
                    // Each lock guards only its own step, and the two are never held together.
                    synchronized (activatedCache) {
                        activatedCache.c = u5.l.e(null);
                    }
                    final q8.h_2 storage = activatedCache.b;
                    synchronized (storage) {
                        // The file name in storage.b is deleted from the context in storage.a.
                        storage.a.deleteFile(storage.b);
                    }
                    if (task.n() != null) {
                        final JSONArray experiments = ((q8.d_2) task.n()).d;
                        // Experiments are passed on only when a receiver is set; parse and update
                        // failures are logged and not rethrown.
                        if (remoteConfig.b != null) {
                            try {
                                final List<Map<String, String>> list = p8.a_2.b(experiments);
                                remoteConfig.b.d(list);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.", e);
                            } catch (n6.a_2 e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    activated = true;
                } else {
                    activated = false;
                }
                return activated;
            }
        }
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        ((MutableGrid)this.target).put((Cell)o, (PieceType)o2);
    }
}
