/*
 * A dialog click listener that runs the action of the first registered option on the owning
 * helper's executor, whichever button was pressed.
 */
package app.di2;

import android.content.DialogInterface;

import app.rating.NamedActionRegistry;

public final class ExecuteFirstOptionListener implements DialogInterface.OnClickListener {

	public final AndroidUiHelper owner;
	public final NamedActionRegistry options;

	public ExecuteFirstOptionListener(AndroidUiHelper owner, NamedActionRegistry options) {
		this.owner = owner;
		this.options = options;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.executor.execute(options.actions.get(0).action);
	}
}
