/*
 * Opens a snapshot in the background and writes the given data into it when the task completes.
 * With no metadata it opens by name, and the true flag creates the snapshot if it does not exist.
 * Otherwise it opens by metadata. onPostExecute picks the snapshot from the result, has the saver
 * write and commit the data, and then runs onSaved on the saver's executor if it is set.
 */
package games.helper;

import android.os.AsyncTask;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

public class SnapshotOpenTask extends AsyncTask<Void, Void, Snapshots.OpenSnapshotResult> {

    public SnapshotOpenTask(SnapshotSaver saver, SnapshotMetadata metadata, String snapshotName, SnapshotData data) {
        this.saver = saver;
        this.metadata = metadata;
        this.snapshotName = snapshotName;
        this.data = data;
    }

    @Override
    public Snapshots.OpenSnapshotResult doInBackground(Void... params) {
        // Open the saved game by its name or by its metadata.
        Snapshots.OpenSnapshotResult result = null;
        try {
            if (metadata == null) {
                saver.logger.write("Calling open with " + snapshotName);
                result = Games.Snapshots.open(saver.clientHolder.getClient(),
                        snapshotName, true).await();
            } else {
                saver.logger.write("Calling open with " + metadata);
                result = Games.Snapshots.open(saver.clientHolder.getClient(),
                        metadata).await();
            }
        } catch (RuntimeException e) {
            // A thrown open leaves the result null, which onPostExecute logs and then stops.
            saver.logger.write("Exception opening snapshot: " + e.getMessage());
        }
        return result;
    }

    @Override
    public void onPostExecute(Snapshots.OpenSnapshotResult openSnapshotResult) {
        // Check the result of the open operation
        if (openSnapshotResult == null) {
            saver.logger.write("Exception writing snapshot!");
            return;
        }

        // Statuses 0, 4002 and 4004 yield a snapshot to write. Any other status yields null.
        Snapshot snapshot = saver.extractSnapshot(openSnapshotResult);

        if (snapshot != null) {
            try {
                // writeSnapshot commits and closes the snapshot and returns its string form, which
                // is logged here.
                saver.logger.write(saver.writeSnapshot(snapshot, data));
                // Must be set before the task completes. It is skipped when the write throws.
                if (onSaved != null) {
                    saver.executor.execute(onSaved);
                }
            } catch (RuntimeException e) {
                saver.logger.write("Exception writing snapshot: " + e.getMessage());
            }
        } else {
            saver.logger.write("Error opening snapshot: " + openSnapshotResult.toString());
        }
    }

    public final SnapshotSaver saver;
    public final SnapshotMetadata metadata;
    public final String snapshotName;
    public final SnapshotData data;
    /**
     * Runs on the saver's executor once the data has been written.
     */
    public Runnable onSaved;
}
