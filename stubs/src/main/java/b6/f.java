// Stand-in for Play Core's in-app review service client, under its shrunk name (not served by any
// registry here): asks the Play Store's review service for a review flow. There is no such service
// on this device, so the request fails, and callers fall back to the store page.
package b6;

import android.content.Context;

import d6.n_2;

public final class f {
    public final Context context;

    public f(Context context) {
        this.context = context;
    }

    public n_2<Void> requestReviewFlow() {
        n_2<Void> task = new n_2<>();
        task.setException(new IllegalStateException("The Play Store review service is not available"));
        return task;
    }
}
