package app.share;

import app.callback.ResultCallback;
import app.model.ShareAttributes;

public interface ShareLinkService {
    /**
     * The link arrives through onComplete, not as a return value.
     */
    void createDynamicLink(String data, ResultCallback<String> onComplete);

    void shareGame(String link, String text, long score,
                   ShareAttributes scoreAttrs, ShareAttributes appAttrs,
                   Runnable onComplete);
}
