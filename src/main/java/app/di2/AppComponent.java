package app.di2;

import app.ads.AdSettings;
import app.event.AppEvent;
import app.event.EventListener;
import app.rating.ProgressController;
import app.share.TvCapability;
import app.config.ConfigProvider;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import promo.PurchaseHistory;

/**
 * The application's object graph as the launcher's tasks read it without a cast: the providers
 * and the two accessors below. {@link DaggerAppComponent} builds it.
 */
public abstract class AppComponent {
    public Provider<AdSettings> fadeProvider;
    public Provider<PurchaseHistory> pauseProvider;
    public Provider<ConfigProvider> importProvider;
    public Provider<Executor> executorProvider;
    public Provider<PurchaseManager> purchaseManagerProvider;
    public Provider<ProgressController> uiEventProvider;

    /** The application's event bus. */
    public abstract EventListener<AppEvent> getStore();

    /** What the device is. */
    public abstract TvCapability getAppContext();
}
