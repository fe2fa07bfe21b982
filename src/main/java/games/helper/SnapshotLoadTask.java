/*
 * Loads a saved game from Play Games snapshots in the background and passes its contents to a
 * callback. doInBackground opens the snapshot by metadata and settles a 4004 conflict with the
 * snapshot the open result carries. It then reads the bytes, hands a SnapshotData to the callback
 * on the saver's executor, and closes the snapshot without committing. The resulting status goes
 * to onPostExecute, which logs the known error codes and hides the saver's progress indicator.
 */
package games.helper;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

import java.io.IOException;

import app.callback.ResultCallback2;

public class SnapshotLoadTask extends AsyncTask<Void, Void, Integer> {

    public SnapshotLoadTask(SnapshotSaver saver, SnapshotMetadata metadata, ResultCallback2<SnapshotData> callback) {
        this.saver = saver;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public Integer doInBackground(Void... voids) {
        // Open the saved game by its metadata.
        Snapshots.OpenSnapshotResult result = null;
        saver.logger.write("Opening snapshot by metadata: " + metadata);
        // A thrown open call is logged and ends the task with 1, which matches none of the error
        // codes logged afterwards.
        try {
            result = Games.Snapshots.open(saver.clientHolder.getClient(),
                    metadata).await();
        } catch (RuntimeException e) {
            saver.logger.write("Error while opening snapshot: " + e.getMessage());
            return 1;
        }

        Snapshot snapshot = null;

        // Only STATUS_OK yields a snapshot directly. Other codes leave it null unless a conflict
        // is resolved.
        int status = result.getStatus().getStatusCode();
        if (status == STATUS_OK) {
            snapshot = result.getSnapshot();
        } else if (status == 4004) {
            // snapshot conflict: resolved with the server's version, which comes back open
            snapshot = saver.extractSnapshot(Games.Snapshots.resolveConflict(saver.clientHolder.getClient(),
                    result.getConflictId(), result.getSnapshot()).await());
            // A resolved conflict counts as success, so onPostExecute logs no error for it.
            if (snapshot != null) {
                // Handle successfully resolved conflict.
                status = STATUS_OK;
            } else {
                saver.logger.write("Conflict was not resolved automatically");
            }
        } else {
            saver.logger.write("Error while loading: " + status);
        }

        final Snapshot s = snapshot;
        // Reached only after a successful open or a resolved conflict.
        if (s != null) {

            saver.logger.write("Successfully reading snapshot");

            // Without a callback the contents are never read, but the snapshot is still closed.
            if (callback != null) {
                try {
                    // A read failure is logged and the callback skipped, yet the returned status
                    // stays 0.
                    byte[] bytes = s.getSnapshotContents().readFully();
                    final SnapshotData data = new SnapshotData(s.getMetadata().getDescription(),
                            bytes, null);
                    // The callback runs on the saver's executor rather than on this background
                    // thread.
                    saver.executor.execute(() -> callback.accept(data));
                } catch (IOException e) {
                    saver.logger.write("Error while reading snapshot contents: " + e.getMessage());
                }
            }
            // Nothing is written back: the snapshot is closed without a commit.
            Games.Snapshots.discardAndClose(saver.clientHolder.getClient(), s);

        }

        return status;
    }

    @Override
    public void onPostExecute(Integer integer) {
        saver.logger.write("Snapshot loaded: " + integer);

        // Only these three codes get a message. The value 1, an unresolved 4004 and any other code
        // log just the number.
        if (integer == 4000) {
            saver.logger.write("Error: Snapshot not found");
        } else if (integer == 4002) {
            saver.logger.write("Error: Snapshot contents unavailable");
        } else if (integer == 4005) {
            saver.logger.write("Error: Snapshot folder unavailable");
        }
        // Runs for every outcome, including the early return of 1.
        saver.progress.hideProgress(saver.activity);
    }

    public final SnapshotSaver saver;
    public final SnapshotMetadata metadata;
    public final ResultCallback2<SnapshotData> callback;
    public static final int STATUS_OK = 0;
}
