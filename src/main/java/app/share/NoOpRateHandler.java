/*
 * Analytics implementation in which every method returns immediately with no effect: no review
 * prompt, store page, event record or tracking happens, and no argument is read, so nulls are
 * accepted.
 */
package app.share;

import app.platform.Platform;

public class NoOpRateHandler implements Analytics {
    // no-op

    @Override
    public void launchInAppReview() {
    }

    @Override
    public void clear() {
    }

    @Override
    public void openStore(String appName, String packageName, String referrer) {
    }

    @Override
    public void openStorePage(String packageName, String referrer) {
    }

    @Override
    public void promptReview() {
    }

    @Override
    public void recordEvent(String category, String action, Platform plat) {
    }

    @Override
    public void track(String key, String value) {
    }
}
