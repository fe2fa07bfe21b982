package app.dialog;

import android.app.AlertDialog;

import app.di2.AndroidUiHelper;
import app.di2.ExecuteTaskOnClickListener;

/**
 * kind 1: shows a native message dialog with the title and one button that runs the task on the
 * helper's executor. Runs on the UI thread.
 */
public final class MessageRunnable implements Runnable {
    public final AndroidUiHelper owner;
    public final String okButtonName;
    public final String title;
    public final Runnable task;
    public final int kind;

    public MessageRunnable(AndroidUiHelper owner, String okButtonName, String title, Runnable task, int kind) {
        this.owner = owner;
        this.okButtonName = okButtonName;
        this.title = title;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(owner.activity)
                .setTitle(title)
                .setPositiveButton(okButtonName, new ExecuteTaskOnClickListener(owner, task))
                .show();
    }
}
