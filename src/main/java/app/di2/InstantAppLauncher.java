/*
 * A LaunchAction that starts a plain ACTION_VIEW intent from the stored activity through
 * IntentLauncher, with a fixed request code and tag.
 */
package app.di2;

import android.app.Activity;
import android.content.Intent;

import app.share.LaunchAction;
import app.intent.IntentLauncher;

@SuppressWarnings("WeakerAccess")
public final class InstantAppLauncher implements LaunchAction {

    public final Activity activity;

    public InstantAppLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void launch() {

        // Any RuntimeException from starting the intent is caught here, so it never reaches the
        // caller of launch().
        try{
            IntentLauncher.start(activity,
                    new Intent(Intent.ACTION_VIEW),
                    8989, "instantApp");
        } catch (RuntimeException e){
            e.getMessage();
        }
    }
}
