/*
 * Hosts the libGDX game in an Android activity: it builds the dependency graph and screen layout
 * at creation and forwards lifecycle events to the services that need them. LaunchController does
 * all setup in its constructor and keeps what the activity's callbacks later reach: the optional
 * banner holder, the game-helper client and the component graph. The callbacks pause, resume and
 * dispose the banner view, queue named game-helper tasks, and ask billing to restore purchases on
 * resume. Deep links from both the launch intent and later intents go through handleIntent.
 * showInstallPrompt chooses between a cross-promotion dialog and a premium upgrade prompt.
 */
package com.rensalix;

import app.analytics.AnalyticsLogger;
import app.analytics.GameEventTracker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import assets.LogSink;

import billing.BillingConnector;

import callbacks.LinkFailureListener;
import callbacks.LinkSuccessListener;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import config.ConfigModule;

import app.module.AudioModule;
import app.module.BaseModule;
import core.SettingsModule;

import deeplinks.DeepLinkResolver;

import app.di2.AppComponent;
import app.di.AppModule;
import app.di2.DaggerAppComponent;
import app.di2.PurchaseContext;

import diagnostics.Logs;

import app.rating.RatingDialog;

import app.event.AppEvent;
import events.DialogShownEvent;
import app.event.EventListener;
import events.UpgradePromptEvent;

import app.menu.Placeholder;

import games.helper.ActivityResultHandler;
import games.helper.GameHelperClient;
import games.helper.OnlineInvitationsTask;
import games.helper.SetupTask;

import instant.InstantAppCheck;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import app.launcher.BannerAdTask;
import app.launcher.MenuActionTask;

import app.catalog.GameStateStore;

import app.share.LocaleCodes;

import logging.Verbosity;

import media.MediaModule;

import output.LogWriter;
import output.OutputModule;

import app.platform.Platform;

import app.ads.PromoBannerHolder;
import app.ads.AdProvider;
import promo.PurchaseHistory;

import services.ServiceRegistry;
import services.ServicesModule;

import settings.ServiceSettings;

import storage.CacheModule;
import storage.StorageModule;

import app.campaign.DeferredAction;

import tracking.TrackingModule;

public class AndroidLauncher extends AndroidApplication {
    /**
     * Set once in onCreate. onStart, onStop, onResume and onActivityResult return early while it
     * is null.
     */
    public LaunchController launchController;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        // The base activity must exist before LaunchController is built, because the constructor
        // requests window features, calls initializeForView and sets the content view on this
        // activity.
        super.onCreate(savedInstanceState);
        launchController = new LaunchController(this);
    }

    @Override
    public void onDestroy() {
        // A banner holder exists only for Google store builds, so the ad view is released only
        // when one was created.
        if (launchController != null && launchController.promoBanners != null) {
            ((PromoBannerHolder) launchController.promoBanners).adView.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // An intent that arrives while the activity is alive goes through the same resolver as
            // the launch intent, so deep links behave alike in both cases.
            launchController.handleIntent(intent);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void onPause() {
        // The banner ad view is paused before the base class pauses the game, and resumed in
        // onResume after the base class resumes it.
        if (launchController != null && launchController.promoBanners != null) {
            ((PromoBannerHolder) launchController.promoBanners).adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (launchController == null) {
            return;
        }

        if (launchController.promoBanners != null) {
            ((PromoBannerHolder) launchController.promoBanners).adView.resume();
        }

        GameHelperClient gameHelperController = launchController.controller;
        // The invitations task is queued only when the helper already holds a client object;
        // otherwise nothing is queued on resume.
        if (gameHelperController != null && gameHelperController.gameHelper.client != null) {
            gameHelperController.taskQueue.runSafely("onResume", new OnlineInvitationsTask(gameHelperController, 0));
        }

        // Billing is asked to restore earlier purchases on every resume. Any throwable from
        // obtaining or calling the manager is absorbed, so the resume still completes.
        try {
            ((DaggerAppComponent) launchController.appComponent).purchaseManagerProvider.get().purchaseRestore();
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (launchController == null) {
            return;
        }

        GameHelperClient gameHelperController = launchController.controller;
        // Each lifecycle task is queued through runSafely with a label naming the callback that
        // raised it. Request code, result code and intent are passed on unchanged.
        gameHelperController.taskQueue.runSafely("onActivityResult", new ActivityResultHandler(gameHelperController, requestCode, resultCode, intent));
    }

    @Override
    public void onStart() {
        super.onStart();

        if (launchController == null) {
            return;
        }

        GameHelperClient gameHelperController = launchController.controller;
        gameHelperController.taskQueue.runSafely("onStart", new SetupTask(gameHelperController, 0));
    }

    @Override
    public void onStop() {
        super.onStop();

        if (launchController == null) {
            return;
        }

        GameHelperClient gameHelperController = launchController.controller;
        // Unlike the other callbacks, the stop task is built on the inner gameHelper rather than
        // on the client wrapper.
        gameHelperController.taskQueue.runSafely("onStop", new DeferredAction(gameHelperController.gameHelper, 4));
    }

    /**
     * Does all launch-time setup in its constructor and keeps the objects that the activity's
     * lifecycle callbacks and the deep-link and prompt paths use afterwards.
     */
    public static final class LaunchController {
        /**
         * Google Play billing manager. It is created before the graph and enters it through
         * PurchaseContext.
         */
        public final PurchaseManager purchaseManager;
        /**
         * Store platform reported by the graph. It decides whether banners exist and whether
         * service settings are restricted.
         */
        public final Platform store;
        /**
         * Every use casts this to DaggerAppComponent to reach its providers directly.
         */
        public final AppComponent appComponent;
        public final AnalyticsLogger analytics;
        public final GameHelperClient controller;
        /**
         * Read once at launch; it blocks both the promotion dialog and the upgrade prompt.
         */
        public final boolean isPremium;

        public final RelativeLayout layout;

        /**
         * Null unless the store is GOOGLE or GOOGLE_INSTANT, which is why every user of it checks
         * for null first.
         */
        public final AdProvider promoBanners;
        public final AndroidLauncher activity;

        public void handleIntent(Intent intent) {
            // The success listener is bound to the activity and receives this controller. The
            // failure listener receives the original intent.
            DeepLinkResolver.getInstance().resolve(intent)
                .onSuccess(activity, new LinkSuccessListener(this, 6))
                .onFailure(new LinkFailureListener(this, intent));
        }

        /**
         * Shows at most one prompt per call. It tries the cross-promotion dialog first and falls
         * back to the premium upgrade prompt only when the dialog was not shown.
         */
        public final void showInstallPrompt() {
            LocaleCodes localeCodes = ((DaggerAppComponent) appComponent).localeResolverProvider.get().resolve(
                ((DaggerAppComponent) appComponent).notificationProvider.get(),
                Platform.GOOGLE
            );

            GameStateStore licenseState = ((DaggerAppComponent) appComponent).preferencesProvider.get();
            PurchaseHistory purchaseHistory = ((DaggerAppComponent) appComponent).pauseProvider.get();
            // A user counts as a returning payer if the stored game state is PAID or the purchase
            // history holds any purchase. Either case suppresses both prompts.
            boolean isReturningPaidUser = licenseState == GameStateStore.PAID || purchaseHistory.hasPurchases();

            // Try install prompt
            boolean appPrompted = false;
            // When the resolved promotion is disabled, appPrompted stays false and only the
            // upgrade prompt is considered.
            if (localeCodes.enabled) {
                Drawable icon = null;

                InputStream streamIcon = null;
                try {
                    AssetManager manager = activity.getResources().getAssets();
                    // The icon path is an asset path inside the APK. The stream is closed in the
                    // finally block whether or not decoding succeeded.
                    streamIcon = manager.open(localeCodes.promo.iconPath);
                    icon = Drawable.createFromResourceStream(
                        activity.getResources(),
                        new TypedValue(),
                        streamIcon,
                        null
                    );
                } catch (Exception e) {
                    // Missing or unreadable icon: no prompt is shown
                } finally {
                    if (streamIcon != null) {
                        try {
                            streamIcon.close();
                        } catch (IOException ioe) {
                            ioe.getMessage();
                        }
                    }
                }

                if (icon != null) {
                    RatingDialog.Environment environment = ((DaggerAppComponent) appComponent).purchaseObserverProvider.get();
                    // The install button label is chosen by ISO language code. Any language not
                    // listed gets the English label.
                    String lang = localeCodes.locale.getLanguage();
                    String buttonText;
                    switch (lang) {
                        case "de":
                            buttonText = "Installieren";
                            break;
                        case "ru":
                            buttonText = "Установить";
                            break;
                        case "it":
                            buttonText = "Installa";
                            break;
                        case "nl":
                            buttonText = "Installeren";
                            break;
                        case "sk":
                            buttonText = "Stiahnuť";
                            break;
                        case "cs":
                            buttonText = "Sta\u017een\u00ed";
                            break;
                        case "hu":
                            buttonText = "Letöltés";
                            break;
                        case "fr":
                            buttonText = "Installer";
                            break;
                        case "es":
                        case "pt":
                            buttonText = "Instalar";
                            break;
                        case "zh":
                            buttonText = "\u5b89\u88c5";
                            break;
                        case "ja":
                            buttonText = "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb";
                            break;
                        case "ko":
                            buttonText = "\uc124\uce58";
                            break;
                        case "th":
                            buttonText = "\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07\u0e41\u0e25\u0e49\u0e27";
                            break;
                        case "vi":
                            buttonText = "Tải miễn phí";
                            break;
                        // This matches the legacy code that Locale.getLanguage() may report for
                        // Indonesian.
                        case "in":
                            buttonText = "Instal";
                            break;
                        case "tr":
                            buttonText = "Yükle";
                            break;
                        default:
                            buttonText = "Install";
                    }

                    // Only the button label is chosen here; the message body comes from
                    // LocaleCodes.
                    String message = LocaleCodes.messageFor(localeCodes.locale);

                    RatingDialog.PromoDialogParams params = new RatingDialog.PromoDialogParams(
                        environment,
                        activity,
                        localeCodes.promo.appName,
                        buttonText,
                        message,
                        localeCodes.promo.storeLink
                    );
                    params.icon = icon;
                    params.negativeMode = 7;

                    RatingDialog dialog = new RatingDialog(activity, params);

                    // The promotion dialog is considered only when the user is not premium, not a
                    // returning payer, and the activity is not finishing.
                    if (!isPremium && !activity.isFinishing() && !isReturningPaidUser) {
                        // Show the dialog every sessionInterval sessions unless the promoted app is installed
                        int interval = dialog.sessionInterval;
                        boolean shouldShow;
                        // Example with an interval of 3: stored counts 1 and 2 are bumped to 2 and
                        // 3 without showing, and a stored 3 resets to 1 and shows. That gives one
                        // showing every third session. An interval of 1 always shows and skips the
                        // installed check. An interval of zero or below never shows, since the
                        // stored count never drops below 1.
                        if (interval != 1) {
                            dialog.preferences = dialog.context.getSharedPreferences("AppPromotionDialog", 0);
                            RatingDialog.PromoDialogParams dialogParams = dialog.params;
                            // If the promoted package is already installed, the counter is left
                            // untouched and nothing is shown.
                            if (!dialogParams.environment.installedApps.isInstalled(dialogParams.targetPackage, null)) {
                                int sessionCount = dialog.preferences.getInt("session_count", 1);
                                if (sessionCount == interval) {
                                    SharedPreferences.Editor editor = dialog.preferences.edit();
                                    editor.putInt("session_count", 1);
                                    editor.commit();
                                    shouldShow = true;
                                } else {
                                    if (sessionCount < interval) {
                                        SharedPreferences.Editor editor = dialog.preferences.edit();
                                        editor.putInt("session_count", sessionCount + 1);
                                        editor.commit();
                                    } else {
                                        // A stored count above the interval, for example after the
                                        // interval shrank, restarts the cycle at 2 instead of
                                        // showing.
                                        SharedPreferences.Editor editor = dialog.preferences.edit();
                                        editor.putInt("session_count", 2);
                                        editor.commit();
                                    }
                                    shouldShow = false;
                                }
                            } else {
                                shouldShow = false;
                            }
                        } else {
                            shouldShow = true;
                        }
                        if (shouldShow) {
                            dialog.show();
                        }
                        // Only a dialog that was actually shown posts DialogShownEvent and blocks
                        // the upgrade prompt.
                        appPrompted = shouldShow;
                        if (appPrompted) {
                            ((DaggerAppComponent) appComponent).eventBus().post(new DialogShownEvent(4));
                        }
                    }
                }
            }

            // Try premium upgrade prompt
            if (!appPrompted) {
                // The subscription is read fresh here, while isPremium was read once at launch.
                // Either one blocks the upgrade prompt.
                boolean premium = ((DaggerAppComponent) appComponent).subscription().isActive();
                if (!isPremium && !activity.isFinishing() && !isReturningPaidUser && !premium) {
                    ((DaggerAppComponent) appComponent).preferenceStoreProvider.get().show();
                    ((DaggerAppComponent) appComponent).eventBus().post(new UpgradePromptEvent(3));
                }
            }
        }

        public LaunchController(AndroidLauncher activity) {
            final Platform instantStore = Platform.GOOGLE_INSTANT;

            // The billing manager is created first. Window features are then requested before any
            // content view exists, because Android rejects feature requests once content is set.
            this.activity = activity;

            // Initialize billing
            purchaseManager = new PurchaseManagerGoogleBilling(activity);

            // Initialize UI
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // Clearing FLAG_FORCE_NOT_FULLSCREEN keeps it from overriding the fullscreen flag set
            // just above.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            // Initialize dependency injection
            Logs.sink = new LogWriter<>(Verbosity.INFO);
            // The activity and purchase manager enter the graph through PurchaseContext, and the
            // other modules are built with defaults. DaggerAppComponent takes them by position, so
            // their order must match its constructor.
            PurchaseContext purchaseContext = new PurchaseContext(activity, purchaseManager);
            BillingConnector billingConnector = new BillingConnector();
            ServicesModule servicesModule = new ServicesModule();
            StorageModule storageModule = new StorageModule();
            AppModule appModule = new AppModule();
            BaseModule baseModule = new BaseModule();
            SettingsModule settingsModule = new SettingsModule();
            AudioModule audioModule = new AudioModule();
            BillingConnector secondBillingConnector = new BillingConnector();
            CacheModule cacheModule = new CacheModule();
            ConfigModule configModule = new ConfigModule(9);
            MediaModule mediaModule = new MediaModule();
            TrackingModule trackingModule = new TrackingModule();
            OutputModule outputModule = new OutputModule();
            Placeholder placeholder = new Placeholder();
            appComponent = new DaggerAppComponent(purchaseContext, billingConnector, servicesModule, storageModule,
                appModule, baseModule, settingsModule, audioModule, secondBillingConnector, cacheModule,
                configModule, mediaModule, trackingModule, outputModule, placeholder, null);

            // Every field below is read from the graph once, here, and the rest of the setup
            // relies on them.
            this.store = ((DaggerAppComponent) appComponent).profileProvider.get();
            analytics = ((DaggerAppComponent) appComponent).audioProvider.get();
            controller = ((DaggerAppComponent) appComponent).notifierProvider.get();
            isPremium = ((DaggerAppComponent) appComponent).arrowProvider.get().isEnabled();

            // Banners are built only for the Google and Google Instant stores.
            boolean showAds = store == Platform.GOOGLE || store == instantStore;
            promoBanners = showAds ? (PromoBannerHolder) ((DaggerAppComponent) appComponent).linkProvider.get() : null;

            // Setup assets
            LogSink assets = ((DaggerAppComponent) appComponent).startupProvider.get();
            // Each name listed by the startup provider is copied from the APK assets into the
            // app's private file storage; mode 0 overwrites any earlier copy.
            AssetManager assetManager = activity.getAssets();
            InputStream input;
            try {
                // The try block surrounds the whole loop, so the first failing asset ends the
                // copying and later names are skipped.
                for (String name : assets.assetNames) {
                    input = assetManager.open(name);
                    Log.d("Asset", "Save asset " + name + " to internal storage");
                    FileOutputStream output = activity.openFileOutput(name, 0);

                    byte[] bytes = new byte[1024];
                    // read returns -1 at end of stream, and only the n bytes actually read are
                    // written from the 1024-byte buffer.
                    for (int n = input.read(bytes); n != -1; n = input.read(bytes)) {
                        output.write(bytes, 0, n);
                    }

                    output.close();
                    input.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }

            // Setup analytics
            Preferences preferences = activity.getPreferences("launchCount");
            // The launch counter is kept in libGDX preferences and flushed right away. The first
            // launch logs 1, the second logs 2, and so on.
            int launchCount = preferences.getInteger("launchCount", 0) + 1;
            preferences.putInteger("launchCount", launchCount);
            preferences.flush();
            long launches = launchCount;
            analytics.logEvent("appCommon", "appLaunched", launches);
            try {
                // Instant-app launches are logged as a second event carrying the same count.
                if (InstantAppCheck.isInstantApp(activity)) {
                    analytics.logEvent("appCommon", "instantAppLaunched", launches);
                }
            } catch (RuntimeException e) {
                e.getMessage();
            }

            boolean premium = ((DaggerAppComponent) appComponent).subscription().isActive();
            // Instant builds and active subscribers both mark ServiceSettings as restricted.
            if (store == instantStore || premium) {
                ServiceRegistry registry = ServiceRegistry.getInstance();
                // The registry is made alive before its component map is read. requireNonNull
                // throws if no ServiceSettings is registered.
                registry.ensureAlive();
                ServiceSettings settings = (ServiceSettings) registry.components.get(ServiceSettings.class);
                Objects.requireNonNull(settings);
                settings.restricted = true;
            }

            // Setup UI
            layout = new RelativeLayout(activity);
            // This listener is also handed to MenuActionTask below, so the tracker added here sees
            // the menu's events too.
            EventListener<AppEvent> appEventListener = ((DaggerAppComponent) appComponent).eventListenerProvider.get();
            // The app's events reach analytics; no rank table is kept, so a score is at no rank.
            appEventListener.addListener(new GameEventTracker(analytics, score -> null));
            ApplicationAdapter graphicsLayer = ((DaggerAppComponent) appComponent).applicationProvider.get();
            layout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            ));
            // initializeForView creates the libGDX view for the graphics layer with a default
            // configuration.
            View overlay = activity.initializeForView(graphicsLayer, new AndroidApplicationConfiguration());
            RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            // The game view always hugs the top. Its bottom edge depends on whether banners exist.
            overlayParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            overlayParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // Without banners, the game view is also pinned to the bottom, so it fills the screen
            // with no margin.
            if (promoBanners == null) {
                overlayParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                overlayParams.setMargins(0, 0, 0, 0);
            } else {
                // With banners, the game view sits above the banner views and keeps a 30-pixel
                // bottom margin.
                overlayParams.addRule(RelativeLayout.ABOVE, ((PromoBannerHolder) promoBanners).adView.getId());
                overlayParams.addRule(RelativeLayout.ABOVE, ((PromoBannerHolder) promoBanners).overlayView.getId());
                overlayParams.setMargins(0, 0, 0, 30);
            }
            overlay.setLayoutParams(overlayParams);
            layout.addView(overlay);
            activity.setContentView(layout);

            // The black decor background shows wherever the game view does not cover the window.
            activity.getWindow().getDecorView().setBackgroundColor(Color.BLACK);

            ((DaggerAppComponent) appComponent).executorProvider.get().execute(new MenuActionTask(this, appEventListener, activity, 0));

            // Instant builds never schedule the banner task. Other stores run it 3000 ms after
            // launch on the Handler of the creating thread.
            if (store != instantStore) {
                new Handler().postDelayed(new BannerAdTask(this, 0), 3000L);
            }

            // The launch intent goes through the same deep-link path as intents delivered later to
            // onNewIntent.
            handleIntent(activity.getIntent());
        }
    }
}
