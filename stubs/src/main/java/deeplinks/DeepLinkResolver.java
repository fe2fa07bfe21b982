// Stand-in for Firebase Dynamic Links' receiving side (not served by any registry here): finds the deep
// link an Intent was opened with, without any network. A long dynamic link carries the deep link in
// its "link" query parameter; any other data URI is the deep link itself; an Intent without data has
// none (success with null). Listeners are called on the main thread.
package deeplinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class DeepLinkResolver {

    public interface SuccessListener {
        /** The deep link, or null when the Intent carried none. */
        void onSuccess(Uri link);
    }

    public interface FailureListener {
        void onFailure(Exception e);
    }

    /** The outcome of one resolve, handed to the listeners added to it. */
    public static final class Resolution {
        private final Uri link;
        private final Exception failure;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        Resolution(Uri link, Exception failure) {
            this.link = link;
            this.failure = failure;
        }

        public Resolution onSuccess(Activity activity, final SuccessListener listener) {
            if (failure == null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(link);
                    }
                });
            }
            return this;
        }

        public Resolution onFailure(final FailureListener listener) {
            if (failure != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(failure);
                    }
                });
            }
            return this;
        }
    }

    private static final DeepLinkResolver instance = new DeepLinkResolver();

    private DeepLinkResolver() {
    }

    public static DeepLinkResolver getInstance() {
        return instance;
    }

    public Resolution resolve(Intent intent) {
        if (intent == null) {
            return new Resolution(null, new IllegalArgumentException("no intent to read a link from"));
        }
        Uri data = intent.getData();
        if (data == null) {
            return new Resolution(null, null);
        }
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return new Resolution(link != null ? Uri.parse(link) : data, null);
    }
}
