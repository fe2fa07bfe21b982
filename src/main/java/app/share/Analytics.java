package app.share;

import app.platform.Platform;

/**
 * The store side of the app: rating and review prompts, store pages, and tracking what the user
 * chose there.
 */
public interface Analytics {
    void launchInAppReview();

    void clear();

    void openStore(String appName, String packageName, String referrer);

    void openStorePage(String packageName, String referrer);

    void promptReview();

    void recordEvent(String category, String action, Platform plat);

    /**
     * Records a choice made in a store prompt: key names it, value tells which app it was made in.
     */
    void track(String key, String value);
}
