package app.callbacks;

import android.net.Uri;

import app.callback.ResultCallback2;
import app.di2.ShareLinkHandler;
import app.event.SharingLinkCreatedEvent;
import app.linkclient.DynamicLinkClient;

/**
 * Hands the link the link service made to the share callback (the default link when none came
 * back) and reports it on the app's event bus.
 */
public final class ShareSuccessListener implements DynamicLinkClient.SuccessListener {
    public final ShareLinkHandler owner;
    public final ResultCallback2<String> callback;
    public final String defaultLink;

    public ShareSuccessListener(ShareLinkHandler owner, ResultCallback2<String> callback, String defaultLink) {
        this.owner = owner;
        this.callback = callback;
        this.defaultLink = defaultLink;
    }

    @Override
    public void onSuccess(Uri link) {
        String shared = link != null ? link.toString() : defaultLink;
        owner.events.post(new SharingLinkCreatedEvent(shared));
        callback.accept(shared);
    }
}
