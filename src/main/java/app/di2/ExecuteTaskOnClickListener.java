/*
 * A dialog click listener that hands its stored task to the owning AndroidUiHelper's executor,
 * whichever button is clicked.
 */
package app.di2;

import android.content.DialogInterface;

public final class ExecuteTaskOnClickListener implements DialogInterface.OnClickListener {

	public final AndroidUiHelper owner;
	public final Runnable task;

	public ExecuteTaskOnClickListener(AndroidUiHelper owner, Runnable task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.executor.execute(task);
	}
}
