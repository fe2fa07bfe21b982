package app.rating;

import android.app.Activity;
import android.app.ProgressDialog;

import app.sync.Action;
import app.sync.ActivityAction;

public class ProgressController {

    public ProgressDialog progressDialog;
    /**
     * The activity the progress dialog shows in (the last one given to showProgress).
     */
    public Activity activity;

    /**
     * Both methods post their work to the activity's UI thread, so they can be called from any
     * thread.
     */
    public void showProgress(Activity activity) {
        this.activity = activity;
        activity.runOnUiThread(new Action(this, 11));
    }

    public void hideProgress(Activity activity) {
        activity.runOnUiThread(new ActivityAction(this, activity, 8));
    }
}
