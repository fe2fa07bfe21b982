/*
 * Runs a task and then dispatches an AppEventCodeB through the owner's event listener. If the task
 * throws, no event is sent.
 */
package app.di2;

import app.event.AppEventCodeB;

public class ThenRefreshRunnable implements Runnable {

	public final AppDependencies owner;
	public final Runnable task;

	public ThenRefreshRunnable(AppDependencies owner, Runnable task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void run() {
		task.run();
		owner.events.dispatch(new AppEventCodeB(9));
	}
}
