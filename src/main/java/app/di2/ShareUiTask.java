package app.di2;

import android.app.AlertDialog;

/**
 * kind 1: shows the share dialog for a game, titled with the text to share; its button opens the
 * system share sheet (ShareClickListener) and then runs the dismiss callback. Runs on the UI
 * thread.
 */
public final class ShareUiTask implements Runnable {
    public final ShareLinkHandler owner;
    public final String title;
    public final Runnable dismissCallback;
    public final int kind;

    public ShareUiTask(ShareLinkHandler owner, String title, Runnable dismissCallback, int kind) {
        this.owner = owner;
        this.title = title;
        this.dismissCallback = dismissCallback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(owner.activity)
                .setTitle(title)
                .setPositiveButton("Share", new ShareClickListener(owner, title, title, dismissCallback))
                .show();
    }
}
