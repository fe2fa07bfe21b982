/*
 * Implements UiHelper on Android. Toasts are shown directly, while messages and popups are wrapped
 * in runnables and posted with runOnUiThread. The executor is kept for the dialog click listeners,
 * which run the chosen actions on it.
 */
package app.di2;

import android.app.Activity;
import android.widget.Toast;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.concurrent.Executor;

import app.campaign.PopupRunnable;
import app.rating.NamedActionRegistry;
import app.dialog.MessageRunnable;
import app.ui.UiHelper;

public class AndroidUiHelper implements UiHelper {

	public final Activity activity;
	public final Executor executor;

	public AndroidUiHelper(Activity activity, Executor executor) {
		this.activity = activity;
		this.executor = executor;
	}

	@Override
	public void showToast(String message) {
		// This runs on the caller's thread, unlike the two methods below.
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void showMessage(Stage stage, String title, Runnable task, String okButtonName) {

		activity.runOnUiThread(
				new MessageRunnable(this, okButtonName, title, task, 1));
	}

	@Override
	public void showPopup(Stage stage, NamedActionRegistry options) {

		activity.runOnUiThread(
				new PopupRunnable(this, options, 3));
	}
}
