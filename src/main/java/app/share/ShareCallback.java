package app.share;

import app.callback.ResultCallback2;

import scoring.ShareAttributes;

/**
 * Receives the link ShareDispatcher asked for, fills the share text's placeholders (%appName,
 * %promotionLevel, %scoreBonus, %appLink) and hands the text, the link in it, to the link service
 * to share; onComplete runs once the user has shared.
 */
public final class ShareCallback implements ResultCallback2<String> {
    public final ShareDispatcher dispatcher;
    public final String text;
    public final long score;
    public final ShareAttributes scoreAttrs;
    public final ShareAttributes appAttrs;
    public final Runnable onComplete;

    public ShareCallback(ShareDispatcher dispatcher, String text, long score,
                         ShareAttributes scoreAttrs, ShareAttributes appAttrs, Runnable onComplete) {
        this.dispatcher = dispatcher;
        this.text = text;
        this.score = score;
        this.scoreAttrs = scoreAttrs;
        this.appAttrs = appAttrs;
        this.onComplete = onComplete;
    }

    @Override
    public void accept(String link) {
        String appName = dispatcher.appName != null ? dispatcher.appName.value : "";
        String message = text
                .replace("%appName", appName)
                .replace("%promotionLevel", scoreAttrs != null ? scoreAttrs.id : "")
                .replace("%scoreBonus", String.valueOf(score))
                .replace("%appLink", link);
        dispatcher.log.debug("Sharing link %s", link);
        dispatcher.linkBuilder.shareGame(message, link, score, scoreAttrs, appAttrs, onComplete);
    }
}
