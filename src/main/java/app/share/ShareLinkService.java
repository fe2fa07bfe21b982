/*
 * createDynamicLink yields a link string through a callback; shareGame takes a link with text,
 * score and attributes.
 */
package app.share;

import app.callback.ResultCallback2;
import scoring.ShareAttributes;

public interface ShareLinkService {
    void createDynamicLink(String data, ResultCallback2<String> onComplete);

    void shareGame(String link, String text, long score,
                   ShareAttributes scoreAttrs, ShareAttributes appAttrs,
                   Runnable onComplete);
}
