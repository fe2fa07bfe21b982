/*
 * A dialog click listener that offers a plain-text share. It first queues a FallbackAction on the
 * owner's executor, then opens the system chooser with the subject and text. It runs onDone only
 * when the chooser started without a RuntimeException.
 */
package app.di2;

import android.content.DialogInterface;
import android.content.Intent;

import app.actions.FallbackAction;

public final class ShareClickListener implements DialogInterface.OnClickListener {

	public final ShareLinkHandler owner;
	public final String subject;
	public final String text;
	public final Runnable onDone;

	public ShareClickListener(ShareLinkHandler owner, String subject, String text, Runnable onDone) {
		this.owner = owner;
		this.subject = subject;
		this.text = text;
		this.onDone = onDone;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.executor.execute(new FallbackAction(owner, 2));
		try {
			Intent sendIntent = new Intent()
					.setAction(Intent.ACTION_SEND)
					.setType("text/plain")
					.putExtra(Intent.EXTRA_SUBJECT, subject)
					.putExtra(Intent.EXTRA_TEXT, text);
			owner.activity.startActivity(Intent.createChooser(sendIntent, "Share"));
			// onDone may be null, and in that case it is skipped.
			if (onDone != null) onDone.run();
		} catch (RuntimeException e) {
			e.getMessage();
		}
	}
}
