package app.campaign;

import android.app.AlertDialog;

import app.di2.AndroidUiHelper;
import app.di2.ExecuteFirstOptionListener;
import app.di2.ExecuteSecondOptionListener;
import app.rating.NamedActionRegistry;

/**
 * kind 3: shows a native popup titled with the registry's name; its two buttons run the first and
 * the second registered action on the helper's executor. Runs on the UI thread.
 */
public final class PopupRunnable implements Runnable {
    public final AndroidUiHelper owner;
    public final NamedActionRegistry options;
    public final int kind;

    public PopupRunnable(AndroidUiHelper owner, NamedActionRegistry options, int kind) {
        this.owner = owner;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity).setTitle(options.name);
        if (options.actions.size() > 0) {
            builder.setPositiveButton(options.actions.get(0).name, new ExecuteFirstOptionListener(owner, options));
        }
        if (options.actions.size() > 1) {
            builder.setNegativeButton(options.actions.get(1).name, new ExecuteSecondOptionListener(owner, options));
        }
        builder.show();
    }
}
