/*
 * Provider that builds one of three services, chosen by providerId: a PlayGameService (0), a
 * SoundManager (1), or, for any other id, the purchase manager once purchase events are wired. For
 * ids 0 and 1 the extra slot is a provider. The four-argument constructor stores a PurchaseContext
 * there and fixes the id at 2. Each get() call builds new objects, and in the purchase branch it
 * adds another event subscription.
 */
package games.helper;

import com.badlogic.gdx.pay.PurchaseObserver;

import java.util.Objects;

import app.di2.Dispatcher;
import app.di2.ObserverAdapter;
import app.di2.PurchaseContext;
import app.event.EventListener;
import app.event.Subscription;
import app.settings.SoundSettings;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import purchase.PurchaseHandler;
import app.registry.ListenerRegistry;
import sound.SoundManager;
import sound.SoundSource;

public final class ServiceFactory implements Provider {

    public ServiceFactory(
            Provider firstProvider,
            Provider secondProvider,
            Provider thirdProvider,
            Provider extra,
            int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.extra = extra;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:
                // The providers must yield the logger factory, the match-manager registry, the
                // category map and, through extra, the prompt-presenter registry, in
                // PlayGameService's parameter order.
                return new PlayGameService((LoggerFactory)firstProvider.get(),
                        (ListenerRegistry) secondProvider.get(),
                        (CategoryMapSource)thirdProvider.get(),
                        (ListenerRegistry) ((Provider)extra).get());
            case 1:
                return new SoundManager((LoggerFactory)firstProvider.get(),
                        (SoundSettings) secondProvider.get(),
                        (EventListener) thirdProvider.get(),
                        (SoundSource)((Provider)extra).get());
            default:
                    // Throws ClassCastException if the five-argument constructor stored a provider
                    // in extra with an id other than 0 or 1.
                    final PurchaseContext context = (PurchaseContext)extra;
                    PurchaseHandler handler = (PurchaseHandler) firstProvider.get();
                    PurchaseObserver observer = (PurchaseObserver) secondProvider.get();
                    // control events from observer
                    EventListener eventSource = (EventListener) thirdProvider.get();
                    // The adapter ties the context, observer and handler together. A new adapter
                    // is built and subscribed on every call.
                    ObserverAdapter eventObserver = new ObserverAdapter(context, observer, handler, 0);
                    eventSource.subscribe(new Subscription(Dispatcher.DEFAULT, eventObserver));
                    // Returns the context's purchase manager, and throws NullPointerException with
                    // this message if it is null.
                    return Objects.requireNonNull(context.purchaseManager, "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Fixes providerId at 2, so get() takes the purchase branch.
     */
    public ServiceFactory(
            final PurchaseContext context,
            Provider<PurchaseHandler> handlerProvider,
            final Provider<PurchaseObserver> observerProvider,
            final Provider<EventListener> eventsProvider) {
        providerId = 2;
        this.extra = context;
        this.firstProvider = handlerProvider;
        this.secondProvider = observerProvider;
        this.thirdProvider = eventsProvider;
    }

    /**
     * Selects the branch in get(). Any value other than 0 or 1 builds the purchase manager.
     */
    public final int providerId;
    public final Object extra;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
}
