/*
 * A dialog click listener that runs the action of the option at index 1 on the owning helper's
 * executor; the clicked button index is ignored.
 */
package app.di2;

import android.content.DialogInterface;

import app.rating.NamedActionRegistry;

public final class ExecuteSecondOptionListener implements DialogInterface.OnClickListener {

	public final AndroidUiHelper owner;
	public final NamedActionRegistry options;

	public ExecuteSecondOptionListener(AndroidUiHelper owner, NamedActionRegistry options) {
		this.owner = owner;
		this.options = options;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.executor.execute(options.actions.get(1).action);
	}
}
