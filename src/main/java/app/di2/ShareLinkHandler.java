/*
 * Android share service that works from an activity. shareGame posts a ShareUiTask to the
 * activity's UI thread. createDynamicLink fills the bundles of a dynamic-link builder from the
 * share attributes and ShareConfig, then asks the builder's client for a short link
 * asynchronously. With an empty attribute string, or when the short-link request fails, the
 * callback receives the default link ending in /get. On success, ShareSuccessListener receives the
 * same callback and default link.
 */
package app.di2;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import scoring.ShareAttributes;
import app.callbacks.ShareSuccessListener;
import app.event.AppEvent;
import app.event.EventListener;
import app.linkclient.DynamicLinkClient;
import app.links.DynamicLinks;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.callback.ResultCallback2;
import app.services.DynamicLinkBuilder;
import app.share.ShareConfig;
import app.share.ShareLinkService;
import app.tasks.ShareFailureListener;
import com.rensalix.renlenor.R;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ShareLinkHandler implements ShareLinkService {

    public final Logger logger;

    public final Executor executor;

    public final Activity activity;

    public final EventListener<AppEvent> events;

    public final Locale locale;

    public final ShareConfig config;

    public ShareLinkHandler(LoggerFactory loggerFactory,
                              Executor executor, Activity activity, EventListener<AppEvent> events, Locale locale, ShareConfig config) {
        this.logger = loggerFactory.getLogger(ShareLinkHandler.class);
        this.executor = executor;
        this.activity = activity;
        this.events = events;
        this.locale = locale;
        this.config = config;
    }

    /**
     * Only title and dismissCallback reach the UI task, in mode 1. Android runs the task at once
     * when called on the UI thread and queues it otherwise.
     */
    @Override
    public void shareGame(String title, String subtitle, long gameId, ShareAttributes completedAttributes, ShareAttributes incompleteAttributes, Runnable dismissCallback) {

        try {
            activity.runOnUiThread(
                    new ShareUiTask(this, title, dismissCallback, 1));
        }catch (Exception e){
            e.getMessage();
        }

    }

    @Override
    public void createDynamicLink(String shareAttributes, ResultCallback2<String> callback) {
        String domain = "https://" + activity.getString(R.string.app_type) + ".gamehub.example/links";

        String defaultLink = domain + "/get";
        // An empty string returns the fallback synchronously and never touches the builder. A null
        // string throws NullPointerException here.
        if (shareAttributes.isEmpty()) {
            callback.accept(defaultLink);
            return;
        }

        String urlString = config.baseUrl + "open?" + shareAttributes + "&ppk";
        Uri link = Uri.parse(urlString);

        logger.info("Dynamic link url %s", urlString);
        logger.info("Dynamic link uri %s", link.toString());
        logger.info("Dynamic link uri query %s", link.getQuery());

        // String.hashCode is deterministic and may be negative, so the same URL always gives the
        // same tag, possibly with a minus sign, such as inappshare-12345.
        String campaign = "inappshare" + urlString.hashCode();

        // Link values go into linkParameters and builder options into builderParameters. Only
        // builderParameters is read back below.
        DynamicLinkBuilder dlw = DynamicLinks.getInstance().createDynamicLink();

        ((Bundle) dlw.linkParameters).putParcelable("link", link);

        // Legacy dynamic link domains are also passed without the scheme
        if (domain.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") ||
                domain.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            ((Bundle) dlw.builderParameters).putString("domain", domain.replace("https://", ""));
        }

        ((Bundle) dlw.builderParameters).putString("domainUriPrefix", domain);

        // Each group is built in its own Bundle and merged flat into linkParameters, so all keys
        // share one namespace. An equal key in a later putAll would overwrite an earlier one.
        Bundle androidParameters = new Bundle();
        androidParameters.putString("apn", config.packageName);
        ((Bundle) dlw.linkParameters).putAll(androidParameters);

        Bundle iosParameters = new Bundle();
        iosParameters.putString("ibi", config.iosBundleId);
        iosParameters.putString("isi", config.iosAppStoreId);
        ((Bundle) dlw.linkParameters).putAll(iosParameters);

        // The analytics and iTunes groups both use inappshare as the source and carry the same
        // campaign value.
        Bundle analyticsParameters = new Bundle();
        analyticsParameters.putString("utm_source", "inappshare");
        analyticsParameters.putString("utm_medium", "social");
        analyticsParameters.putString("utm_campaign", campaign);
        ((Bundle) dlw.linkParameters).putAll(analyticsParameters);

        Bundle itunesParameters = new Bundle();
        itunesParameters.putString("pt", "inappshare");
        itunesParameters.putString("ct", campaign);
        ((Bundle) dlw.linkParameters).putAll(itunesParameters);

        Bundle socialParameters = new Bundle();
        socialParameters.putString("st", config.socialTitle);
        socialParameters.putString("sd", config.socialDescription);
        socialParameters.putParcelable("si", Uri.parse(config.socialImageUrl));
        ((Bundle) dlw.linkParameters).putAll(socialParameters);

        dlw.validate();
        ((Bundle) dlw.builderParameters).putInt("suffix", 2);

        DynamicLinkClient client = (DynamicLinkClient) dlw.client;
        Bundle parameters = (Bundle) dlw.builderParameters;
        Objects.requireNonNull(client);
        Uri longLink = (Uri) parameters.getParcelable("dynamicLink");
        // Either a domain prefix or a prebuilt long link under dynamicLink is required. With
        // neither, IllegalArgumentException reaches the caller and the callback is never called.
        if (TextUtils.isEmpty(parameters.getString("domainUriPrefix")) && longLink == null) {
            throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
        }

        // Returns before the request finishes. Both listeners are registered with the activity,
        // and success is handed to ShareSuccessListener together with the callback and fallback
        // link.
        client.api.doWrite(new DynamicLinkClient.ShortLinkRequest(parameters))
                .addSuccessListener(activity, new ShareSuccessListener(this, callback, defaultLink))
                // Falls back to the plain link when no short link is produced
                .addFailureListener(activity, new ShareFailureListener() {
                    @Override
                    public void onFailure() {
                        callback.accept(defaultLink);
                    }
                });
    }
}
