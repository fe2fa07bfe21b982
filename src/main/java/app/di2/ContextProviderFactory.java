/*
 * Serves eight bindings by case index, and each case reads the single arg field in its own way.
 * Case 0 treats arg as a PurchaseContext, case 2 treats it as a Provider of a ListenerRegistry,
 * and the other cases ignore it. Most cases build a new object on every get(), while cases 5 and 6
 * return shared constants.
 */
package app.di2;

import android.app.Activity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.module.NullLoaderOption;
import app.catalog.GameStateStore;
import app.ads.AdConfig;
import games.helper.LeaderboardMap;
import app.config.StringCodec;
import app.adapter.ListenerAdapter;
import javax.inject.Provider;
import app.registry.ListenerRegistry;

public final class ContextProviderFactory implements Provider {
    public final int caseIndex;

    public final Object arg;

    public ContextProviderFactory(Object arg, int caseIndex) {

        this.caseIndex = caseIndex; this.arg = arg; 
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        switch (caseIndex) {

            case 0:
            {
                // Throws ClassCastException if arg is not a PurchaseContext, and
                // NullPointerException if its activity is null.
                Activity activity = ((PurchaseContext) arg).activity;
                Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
                return activity;
            }

            case 1:

                return new AdConfig("ca-app-pub-0000000000000000/0000000000",
                        "ca-app-pub-0000000000000000/0000000001", 4);


            case 2:
            {
                ListenerRegistry registry = (ListenerRegistry) ((Provider) arg).get();
                return new ListenerAdapter(registry);
            }

            case 3:
            {
                // Each call creates a separate cached thread pool, so repeated get() calls do not
                // share threads.
                ExecutorService service = Executors.newCachedThreadPool();
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }

            case 4:

                return new ListenerRegistry<>();


            case 5:

                return NullLoaderOption.INSTANCE;


            case 6:

                return GameStateStore.FREE;


            case 7:
            // Any index above 6, or any negative index, also lands here.
            default:

                return new LeaderboardMap(StringCodec.convert("CggIi_HTriUQAhAA"),
                        StringCodec.convert("CggIi_HTriUQAhAB"), StringCodec.convert("DAILYCHALLENGE"));
        }

    }

}
