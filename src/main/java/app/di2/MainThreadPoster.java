/*
 * A single-method callback type that accepts a Runnable to post; each implementation decides where
 * the runnable runs.
 */
package app.di2;

public interface MainThreadPoster {
	void post(Runnable runnable);
}
