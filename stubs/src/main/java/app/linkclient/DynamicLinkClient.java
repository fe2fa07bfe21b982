// Stand-in for Firebase Dynamic Links' client (not served by any registry here): with no link service
// to shorten it, a link request is answered with the long dynamic link built from its parameters:
// the domain URI prefix followed by "?" and each link parameter ("link" first, then by name). A
// request that names no domain fails. Listeners are called on the main thread.
package app.linkclient;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DynamicLinkClient {

    public interface SuccessListener {
        void onSuccess(Uri link);
    }

    public interface FailureListener {
        void onFailure();
    }

    /** The parameters of one link request, as the builder left them. */
    public static class ShortLinkRequest {
        public final Bundle parameters;

        public ShortLinkRequest(Bundle parameters) {
            this.parameters = parameters;
        }
    }

    /** The outcome of one link request, handed to the listeners added to it. */
    public static final class LinkTask {
        private final Uri link;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        LinkTask(Uri link) {
            this.link = link;
        }

        public LinkTask addSuccessListener(Activity activity, final SuccessListener listener) {
            if (link != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(link);
                    }
                });
            }
            return this;
        }

        public LinkTask addFailureListener(Activity activity, final FailureListener listener) {
            if (link == null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure();
                    }
                });
            }
            return this;
        }
    }

    public final class Api {
        public LinkTask doWrite(ShortLinkRequest request) {
            return new LinkTask(longLink(request.parameters));
        }
    }

    public final Api api = new Api();

    /** The long link of the parameters, or null when they name no domain. */
    static Uri longLink(Bundle builderParameters) {
        Object prebuilt = builderParameters.get("dynamicLink");
        if (prebuilt != null) {
            return Uri.parse(String.valueOf(prebuilt));
        }
        String prefix = builderParameters.getString("domainUriPrefix");
        if (TextUtils.isEmpty(prefix)) {
            return null;
        }
        Bundle parameters = builderParameters.getBundle("parameters");
        Uri.Builder builder = Uri.parse(prefix).buildUpon();
        if (parameters != null) {
            List<String> keys = new ArrayList<>(parameters.keySet());
            Collections.sort(keys);
            if (keys.remove("link")) {
                keys.add(0, "link");
            }
            for (String key : keys) {
                Object value = parameters.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, String.valueOf(value));
                }
            }
        }
        return builder.build();
    }
}
