package app.rating;

import android.app.Activity;
import android.app.ProgressDialog;

import app.sync.Action;
import app.sync.ActivityAction;

public class ProgressController {

    public ProgressDialog progressDialog;

    /**
     * Both methods post their work to the activity's UI thread, so they can be called from any
     * thread.
     */
    public void showProgress(Activity activity) {
        activity.runOnUiThread(new Action(this, 11));
    }

    public void hideProgress(Activity activity) {
        activity.runOnUiThread(new ActivityAction(this, activity, 8));
    }
}
